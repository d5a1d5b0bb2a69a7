package com.elvonex.core.api

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

/**
 * Adds game gid for the signed uid; onSuccess only learns the code was 1.
 */
suspend fun addAppointmentRequest(gid: String,onSuccess : () -> Unit){
    // Same fields as appointmentsRequest, plus gid.
    val code = h0.q0(GlobalConsts.GAME_YUYUE_ADD)
        .r1("uid",MMKVConsts.uid)
        .r1("t", time)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("gid",gid)
        .r1("member_id", MMKVConsts.sub)
        .r1("language",  MMKVConsts.language)
        .f0(AddAppointmentRequestParser()).e()
    if (code.code == 1) {
        onSuccess()
    } else {
        showMessage(code.message)
    }
}
