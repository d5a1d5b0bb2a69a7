package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Server
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig
import com.tellerel.core.utils.GameNavigator

import j.f0
import j.i.j.h0

/**
 * Loads page p of servers. The id is read from MMKVConsts.gid at load time, so it must be set
 * before load is called.
 */
class GameServerLoader(private val p: Int, private val callback: (Codes<Server>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = h0.q0(ApiConfig.baseUrl() + "/?ct=app&ac=game_info2")
            .r1("uid", MMKVConsts.uid)
            .r1("t",  GameNavigator.time())
            .r1("id", MMKVConsts.gid)
            .r1("p", p)
            .r1("version", 2025)
            .r1("member_id", MMKVConsts.sub)
            .r1("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .f0<Codes<Server>>(GameServerCallback()).e()
        // Called once per load, only after the request completes.
        callback(result)
    }
}
