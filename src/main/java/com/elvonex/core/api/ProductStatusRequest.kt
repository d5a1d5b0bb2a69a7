/*
 * Sends a GET to the API base with ct=app&ac=mall_status for one product id, together with the
 * usual uid, t, sign, member_id and language, and awaits a Code<Int>; exceptions from await are
 * not caught here.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Status of a points-mall product, as the server reports it; code != 1 toasts the message. */
suspend fun ProductStatusRequest(id: String, onResult: (Int) -> Unit) {
    // httpSign hashes the uid alone, so t is sent as a parameter but is not part of the signature.
    val result = RxHttp.get(ApiConfig.apiUrl() + "?ct=app&ac=mall_status")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<Int>>().await()
    if (result.code == 1) onResult(result.data) else toast(result.message)
}
