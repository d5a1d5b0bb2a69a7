package com.elvonex.core.api

import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

suspend fun gameDiscussRequest(
    gid: String,
    p: Int,
    onResult: (Int, Int, ArrayList<GameDiscuss>) -> Unit
) {
    // The game id goes out under the key "id", not "gid".
    val codes = h0.q0(GlobalConsts.GAME_DISCUSS).r1("id", gid)
        .r1("uid", MMKVConsts.uid)
        .r1("t", time)
        .r1("member_id", MMKVConsts.sub).r1("sign", httpSign(MMKVConsts.uid))
        .r1("p", p)
        .r1("language", MMKVConsts.language)
        .f0(GameDiscussRequestParser()).e()
    if (codes.code == 1) {
        // The page numbers come from the response, not from the p argument.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        showMessage(codes.message)
    }
}
