package com.elvonex.core.api

import com.elvonex.core.beans.Chosen
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

suspend fun chosenGameRequest(type: Int, p: Int, onSuccess: (Chosen)->Unit) {
    // the same value goes out as both "fenlei_id" and "type"
    val code = h0.q0(GlobalConsts.GAME_CHOSEN)
        .r1("fenlei_id", type)
        .r1("type", type)
        .r1("p", p)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0(ChosenGameRequestParser())
        .e()
    if (code.code == 1) {
        // A code-1 response with null data is dropped silently: onSuccess is not called and no
        // message shows.
        code.data?.let { onSuccess(it) }
    } else {
        showMessage(code.message)
    }
}
