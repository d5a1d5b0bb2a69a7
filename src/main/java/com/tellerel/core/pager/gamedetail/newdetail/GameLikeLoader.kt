/*
 * Requests Codes<GameBottomDetail.Cnlike> from GlobalConsts.gamelike, parses it with
 * GameLikeParser and passes it to the callback.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


class GameLikeLoader(private val callback: (Codes<GameBottomDetail.Cnlike>) -> Unit) {
    /**
     * No game id is sent; the request depends only on MMKVConsts.sub and MMKVConsts.language as
     * read when load runs.
     */
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(GlobalConsts.gamelike)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toParser<Codes<GameBottomDetail.Cnlike>>(GameLikeParser()).await()
        callback(result)
    }
}
