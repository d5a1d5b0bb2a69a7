/*
 * Fetches the list from GlobalConsts.GAME_YUYUE with the same uid, t and sign parameters as the
 * other signed requests, and hands codes.data to onSuccess when the code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.YuYue
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun appointmentsRequest(onSuccess : (ArrayList<YuYue>) -> Unit){
    val codes = RxHttp.get(GlobalConsts.GAME_YUYUE)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("member_id",  MMKVConsts.sub)
        .add("language",  MMKVConsts.language)
        .toParser(AppointmentsRequestParser()).await()
    if (codes.code == 1) {
        onSuccess(codes.data)
    } else {
        // Other codes only show the message, so the list is never delivered.
        showMessage(codes.message)
    }
}
