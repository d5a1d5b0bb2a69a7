/*
 * Sends a signed GET to GlobalConsts.GAME_YUYUE_ADD for game gid, with the sign from httpSign over
 * the stored uid and time sent as t, and calls onSuccess only on code 1.
 */
package com.elvonex.core.api

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun addAppointmentRequest(gid: String,onSuccess : () -> Unit){
    val result = RxHttp.get(GlobalConsts.GAME_YUYUE_ADD)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("gid",gid)
        .add("member_id", MMKVConsts.sub)
        .add("language",  MMKVConsts.language)
        .toParser(AddAppointmentRequestParser()).await()
    if (result.code == 1) {
        onSuccess()
    } else {
        // On failure the caller gets no callback; only the message is shown.
        showMessage(result.message)
    }
}
