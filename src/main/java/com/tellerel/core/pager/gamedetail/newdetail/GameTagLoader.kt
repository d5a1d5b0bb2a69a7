package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameIndexTop
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.CoreUtils
import com.elvonex.core.config.ApiConfig

import j.f0
import j.i.j.h0

/**
 * Uses baseUrlV3, and CoreUtils rather than GameNavigator for time and sign. The game id goes
 * under "gid", not "id".
 */
class GameTagLoader(private val gid: String, private val callback: (Code<GameIndexTop>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = h0.q0(ApiConfig.baseUrlV3() + "/?ct=shequ&ac=game_biaoqian")
            .r1("uid", MMKVConsts.uid)
            .r1("t", CoreUtils.time())
            .r1("gid", gid)
            .r1("member_id", MMKVConsts.sub)
            .r1("version", 2025)
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("language", MMKVConsts.language)
            .f0<Code<GameIndexTop>>(GameTagCallback()).e()
        // The result type is Code, not Codes as in the other loaders.
        callback(result)
    }
}
