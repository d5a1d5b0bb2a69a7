package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import j.f0
import j.i.j.h0

/**
 * Takes no game id. The request sends only member_id and language, so it differs only by member
 * and language.
 */
class GameLikeLoader(private val callback: (Codes<GameBottomDetail.Cnlike>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = h0.q0(GlobalConsts.gamelike)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .f0<Codes<GameBottomDetail.Cnlike>>(GameLikeCallback()).e()
        // Not reached if the await throws.
        callback(result)
    }
}
