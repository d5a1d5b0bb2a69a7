/*
 * Requests the user's codes from the V3 user_codes action. On code 1 it passes the string payload
 * to onResult, and any other code shows the server message as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


suspend fun fetchUserCodes(onResult: (userCodes: String) -> Unit) {
    RxHttp.get("${ApiConfig.urls.baseUrlV3()}/?ct=app&ac=user_codes")
        .add("uid", MMKVConsts.uid)
        .add("member_id", MMKVConsts.sub)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
        .toParser<Code<String>>(UserCodesType()).await().also {
            if (it.code == 1) {
                // A null data field is dropped silently, but an empty string is still passed to
                // onResult.
                it.data?.run(onResult)
            } else CoreUtils.toast(it.message)
        }
}
