/*
 * Fetches one page of a home section from the HOMEV3 endpoint with type, member_id, page and
 * language, parses the reply with HomeOthersParser, and passes its data to onResult or shows the
 * server message as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeOthers
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


// Loads one page of the other home sections of the given type
internal suspend fun HomeOthersLoader(type: Int, p: Int, onResult: (data: HomeOthers) -> Unit) {
    val request = RxHttp.get(GlobalConsts.HOMEV3).add(
        "type",
        type
    ).add(
        "member_id",
        MMKVConsts.sub
    ).add(
        "p",
        p
    ).add(
        "language",
        MMKVConsts.language
    )
     val call = request.toParser(HomeOthersParser())
    val result = call.await()
     if (result.code == 1) {
        // A success code with null data calls neither onResult nor toast.
        result.data?.let { data ->
            onResult(data)
        }
     } else {
        toast(result.message)
     }
}
