package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameHuoDong
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import j.f0
import j.i.j.h0

/**
 * Sends only member_id, language and gid, with no uid, timestamp or sign, so the request does not
 * change with the logged-in uid.
 */
class GameActivityLoader(private val gid: String, private val callback: (Codes<GameHuoDong>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = h0.q0(GlobalConsts.gameHuoDong)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .r1("gid", gid)
            .f0<Codes<GameHuoDong>>(GameActivityCallback()).e()
        callback(result)
    }
}
