package com.elvonex.core.api

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

/**
 * Sends member_id, uid and id only: no sign, t or language.
 */
suspend fun gameTaskRequest(id: String, onSuccess: () -> Unit) {
    val code = h0.G0(GlobalConsts.GetGameTask)
        .v1("member_id", MMKVConsts.sub)
        .v1("uid", MMKVConsts.uid)
        .v1("id", id)
        .f0(GameTaskRequestParser()).e()
    // onSuccess runs only on code 1.
    if (code.code == 1) {
        onSuccess()
    } else {
        showMessage(code.message)
    }
}
