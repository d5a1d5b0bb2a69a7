/*
 * Requests the signed GameNewBean for the given gid from GlobalConsts.gameTop, parses it with
 * GameTopParser and passes it to the callback.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.utils.GameNavigator
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


class GameTopLoader(private val gid: String, private val callback: (GameNewBean) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(GlobalConsts.gameTop)
            .add("uid", MMKVConsts.uid)
            .add("t",  GameNavigator.time())
            .add("id", gid)
            .add("version", 2025)
            .add("member_id", MMKVConsts.sub)
            .add("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .toParser<GameNewBean>(GameTopParser()).await()
        // Runs only after await returns, so a throwing request or parse ends load without calling
        // the callback.
        callback(result)
    }
}
