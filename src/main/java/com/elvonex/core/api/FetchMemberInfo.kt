/*
 * Asks the V3 endpoint for the member record and parses the reply into Code<HuiYuanBean> with
 * HuiYuanToken. The request carries the stored uid, time, member_id, sign and language. On code 1
 * the data goes to onResult, and any other code shows the server message as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


suspend fun fetchMemberInfo(onResult: (HuiYuanBean) -> Unit) {
    RxHttp.get("${ApiConfig.urls.baseUrlV3()}/?ct=app2022&ac=huiyuan")
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("member_id", MMKVConsts.sub)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
        .toParser<Code<HuiYuanBean>>(HuiYuanToken()).await().also {
            if (it.code == 1) {
                // If the code is 1 but data is null, neither onResult nor the toast runs.
                it.data?.run(onResult)
            } else CoreUtils.toast(it.message)
        }
}
