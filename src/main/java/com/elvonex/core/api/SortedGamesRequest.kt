/*
 * Fetches page p of games for the given type string from GlobalConsts.SORT_V3 and passes the page,
 * max_p and Game list to onResult on code 1.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun sortedGamesRequest(
    type: String, p: Int,
    onResult: (Int, Int, ArrayList<Game>) -> Unit
) {
    val codes = RxHttp.get(GlobalConsts.SORT_V3).add("type", type)
        .add("p", p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser(SortedGamesRequestParser()).await()
    if (codes.code == 1) {
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        // Other codes show the message and skip onResult.
        showMessage(codes.message)
    }
}
