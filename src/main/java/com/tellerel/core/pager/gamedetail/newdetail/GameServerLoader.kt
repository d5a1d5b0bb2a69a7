package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Server
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.utils.GameNavigator
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


/**
 * Loads the given page of servers. The id is read from MMKVConsts.gid at load time, so it must be set
 * before load is called.
 */
class GameServerLoader(private val page: Int, private val callback: (Codes<Server>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(ApiConfig.baseUrl() + "/?ct=app&ac=game_info2")
            .add("uid", MMKVConsts.uid)
            .add("t",  GameNavigator.time())
            .add("id", MMKVConsts.gid)
            .add("p", page)
            .add("version", 2025)
            .add("member_id", MMKVConsts.sub)
            .add("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .toParser<Codes<Server>>(GameServerParser()).await()
        // Called once per load, only after the request completes.
        callback(result)
    }
}
