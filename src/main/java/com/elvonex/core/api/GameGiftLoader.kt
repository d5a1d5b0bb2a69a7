package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0

internal suspend fun loadGameGift(type: Int, keyword: String, p: Int, callback: (codes: Codes<GameGift>) -> Unit) {
    j.i.j.h0.q0(GlobalConsts.GIFTCENTER)
        .r1("type", type)
        .r1("keyword",keyword)
        .r1("member_id",MMKVConsts.sub)
        .r1("p",p)
        .r1("language",MMKVConsts.language)
        .f0<Codes<GameGift>>(GameGiftToken())
        .e()
        .apply {
            // Every response reaches the callback whatever its code, so callers must check code
            // and message themselves.
            callback.invoke(this)
        }
}
