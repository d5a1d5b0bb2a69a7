/*
 * Fetches home page data with a GET to the HOMEV3 endpoint, parses it with HomeV3Parser and hands
 * non-null data to onResult on code 1. Any other code only shows the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


// Loads the home page data for the signed-in user
internal suspend fun HomeV3Loader(onResult: (data: HomeV3) -> Unit) {
    // The uid, the time t and a sign computed from uid go with member_id and language. Type is
    // always 1 here, while other loaders in this package call the same endpoint with other types.
    val request = RxHttp.get(GlobalConsts.HOMEV3).add(
        "uid",
        MMKVConsts.uid
    ).add(
        "t",
        time
    ).add(
        "sign",
        httpSign(MMKVConsts.uid)
    ).add(
        "type",
        1
    ).add(
        "member_id",
        MMKVConsts.sub
    ).add(
        "language",
        MMKVConsts.language
    )
     val call = request.toParser(HomeV3Parser())
    val result = call.await()
     if (result.code == 1) {
        result.data?.let { data ->
            onResult(data)
        }
     } else {
        toast(result.message)
     }
}
