package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.utils.GameNavigator
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


/**
 * Loads the given page of deals. The game id is not a parameter: it is read from MMKVConsts.gid when load
 * runs.
 */
class DealDetailLoader(private val page: Int, private val callback: (Codes<Deal>) -> Unit) {
    suspend fun load() {
        // parse the response into the expected type and suspend until it arrives
        val result = RxHttp.get(ApiConfig.baseUrl() + "/?ct=app&ac=game_info3")
            .add("uid", MMKVConsts.uid)
            .add("t", GameNavigator.time())
            .add("id", MMKVConsts.gid)
            .add("p", page)
            .add("version", 2025)
            .add("member_id", MMKVConsts.sub)
            .add("sign", GameNavigator.httpSign(MMKVConsts.uid))
            .toParser<Codes<Deal>>(DealDetailParser()).await()
        // Called once per load, after the request resumes. It is never reached if the await
        // throws.
        callback(result)
    }
}
