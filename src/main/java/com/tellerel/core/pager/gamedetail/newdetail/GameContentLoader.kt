/*
 * Requests the signed game content for the given gid, parses it into GameBottomDetail with
 * GameContentParser and passes it to the callback.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.utils.GameNavigator
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


class GameContentLoader(private val gid: String, private val callback: (GameBottomDetail) -> Unit) {
    /**
     * The sign is GameNavigator.httpSign of MMKVConsts.uid, and t comes from GameNavigator.time();
     * both are read each time load runs, so every call builds fresh values.
     */
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(ApiConfig.baseUrl() + "/?ct=app2021&ac=gameinfo_content")
            .add("uid", MMKVConsts.uid)
            .add("t",  GameNavigator.time())
            .add("id", gid)
            .add("version", 2025)
            .add("member_id", MMKVConsts.sub)
            .add("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .toParser<GameBottomDetail>(GameContentParser()).await()
        callback(result)
    }
}
