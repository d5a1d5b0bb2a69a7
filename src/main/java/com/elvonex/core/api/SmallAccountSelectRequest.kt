package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun smallAccountSelectRequest(id: String, callback: () -> Unit) {
    val post = h0.q0( GlobalConsts.SMALL_ACCOUNT_SELECT_MAIN)
        .r1("uid", MMKVConsts.uid )
        .r1("t", CoreUtils.time)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("member_id",MMKVConsts.sub)
        .r1("Version", "3.0")
        .r1("language",MMKVConsts.language)

    // The list token is used here, but only code and message are read afterwards, so any list
    // payload is dropped.
    val response = post.f0(SmallAccountListToken()).e()

    if (response.code == 1) {
        callback()
    }else {
        CoreUtils.showMessage(response.message)
    }

}
