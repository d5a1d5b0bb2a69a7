/*
 * Requests Code<GameIndexTop> for the given gid from the baseUrlV3 host, parses it with
 * GameTagParser and passes it to the callback.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameIndexTop
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


class GameTagLoader(private val gid: String, private val callback: (Code<GameIndexTop>) -> Unit) {
    /**
     * Here t and sign come from CoreUtils rather than GameNavigator, which the other signed
     * loaders use, and the game id is sent as gid, not id.
     */
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(ApiConfig.baseUrlV3() + "/?ct=shequ&ac=game_biaoqian")
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.time())
            .add("gid", gid)
            .add("member_id", MMKVConsts.sub)
            .add("version", 2025)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("language", MMKVConsts.language)
            .toParser<Code<GameIndexTop>>(GameTagParser()).await()
        callback(result)
    }
}
