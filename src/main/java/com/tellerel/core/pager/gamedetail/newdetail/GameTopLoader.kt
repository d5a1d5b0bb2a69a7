package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.utils.GameNavigator

import j.f0
import j.i.j.h0

/**
 * Unlike the paged loaders, the game id comes from gid here and is sent under the key "id".
 */
class GameTopLoader(private val gid: String, private val callback: (GameNewBean) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = h0.q0(GlobalConsts.gameTop)
            .r1("uid", MMKVConsts.uid)
            .r1("t",  GameNavigator.time())
            .r1("id", gid)
            .r1("version", 2025)
            .r1("member_id", MMKVConsts.sub)
            .r1("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .f0<GameNewBean>(GameTopCallback()).e()
        // Runs in whatever context load resumes in, and is skipped if the await throws.
        callback(result)
    }
}
