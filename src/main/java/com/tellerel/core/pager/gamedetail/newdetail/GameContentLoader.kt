package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig
import com.tellerel.core.utils.GameNavigator

import j.f0
import j.i.j.h0

/**
 * Same parameters as GameTopLoader against a different endpoint. gid is sent under the key "id".
 */
class GameContentLoader(private val gid: String, private val callback: (GameBottomDetail) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = h0.q0(ApiConfig.baseUrl() + "/?ct=app2021&ac=gameinfo_content")
            .r1("uid", MMKVConsts.uid)
            .r1("t",  GameNavigator.time())
            .r1("id", gid)
            .r1("version", 2025)
            .r1("member_id", MMKVConsts.sub)
            .r1("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .f0<GameBottomDetail>(GameContentCallback()).e()
        // Receives the parsed GameBottomDetail directly, with no Codes wrapper. It is skipped if
        // the await throws.
        callback(result)
    }
}
