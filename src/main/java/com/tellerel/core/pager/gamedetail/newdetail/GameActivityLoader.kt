/*
 * Requests Codes<GameHuoDong> for the given gid from GlobalConsts.gameHuoDong, parses it with
 * GameActivityParser and passes it to the callback.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameHuoDong
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


class GameActivityLoader(private val gid: String, private val callback: (Codes<GameHuoDong>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(GlobalConsts.gameHuoDong)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .add("gid", gid)
            .toParser<Codes<GameHuoDong>>(GameActivityParser()).await()
        // Runs only once await returns; if the request or parsing throws, the exception leaves
        // load and the callback is skipped.
        callback(result)
    }
}
