package com.elvonex.core.api

import com.elvonex.core.beans.YuYue
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

/**
 * Lists YuYue items for the signed uid; other codes show the server message.
 */
suspend fun appointmentsRequest(onSuccess : (ArrayList<YuYue>) -> Unit){
    val codes = h0.q0(GlobalConsts.GAME_YUYUE)
        .r1("uid",MMKVConsts.uid)
        .r1("t", time)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("member_id",  MMKVConsts.sub)
        .r1("language",  MMKVConsts.language)
        .f0(AppointmentsRequestParser()).e()
    if (codes.code == 1) {
        // data is passed on without a null check.
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
