package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.Base
import j.f0
import j.i.j.h0

class RemoveFavoriteRequest(private val id: String, private val type: Int, private val onSuccess: () -> Unit) {
    suspend fun execute() {
        val resp = h0
            .q0("${Base.BASEURLV3}/?ct=app&ac=shoucang_del")
            .r1("uid", MMKVConsts.uid)
            .r1("t", CoreUtils.time())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("id", id)
            .r1("type", type)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .f0(RemoveFavoriteCallback())
            .e()
        // Only code 1 calls onSuccess; any other code shows the server message as a toast and
        // skips the callback.
        if (resp.code == 1) {
            onSuccess()
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
