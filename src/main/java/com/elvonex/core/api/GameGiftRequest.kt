package com.elvonex.core.api

import com.elvonex.core.beans.GameGift
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import j.f0
import j.i.j.h0

/**
 * position is sent as the "vip" field.
 */
suspend fun gameGiftRequest(gid: String,position: String,onSuccess : (GameGift) -> Unit){
    val code = h0.q0(GlobalConsts.GAME_GIFT)
        .r1("gid",gid)
        .r1("uid",MMKVConsts.uid)
        .r1("t", time)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("vip",position)
        .r1("language",MMKVConsts.language)
        .f0(GameGiftRequestParser()).e()
    // Any code other than 1, or null data, ends silently with no message.
    if (code.code == 1) {
        code.data?.let { onSuccess(it) }
    }
}
