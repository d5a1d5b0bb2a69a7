/*
 * Removes a favorite of the given id and type with a signed GET request on the BASEURLV3
 * shoucang_del action, running onSuccess on code 1 and showing the server message otherwise.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RemoveFavoriteRequest(private val id: String, private val type: Int, private val onSuccess: () -> Unit) {
    suspend fun execute() {
        val resp = RxHttp
            .get("${Base.BASEURLV3}/?ct=app&ac=shoucang_del")
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.time())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("type", type)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toParser(RemoveFavoriteParser())
            .await()
        // Any exception from await is not caught here and reaches the caller of execute.
        if (resp.code == 1) {
            onSuccess()
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
