/*
 * Fetches the user-center account data with a uid-based signature, the time and the oaid value
 * sent as imei. It passes the parsed UserCenterBean, or null, to the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun loadUserCenter(callback: (UserCenterBean?) -> Unit) {
    RxHttp.get("${ApiConfig.BASEURLV3}/?ct=app2022&ac=account")
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time)
        .add("member_id", MMKVConsts.sub)
        .add("sign",CoreUtils.httpSign(MMKVConsts.uid))
        .add("imei",MMKVConsts.oaid)
        .add("language",MMKVConsts.language)
        .toParser<Code<UserCenterBean>>(UserCenterBeanType())
        .await()
        .apply {
            // Code 100 calls back with null. Code 1 calls back only when data is non-null, so a
            // success without data gives no callback at all. Other codes only show the message.
            when (code) {
                100 -> callback(null)
                1 -> {
                    data?.let {  callback(it) }
                }
                else -> {
                    CoreUtils.showMessage(message)
                }
            }
        }
}
