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


// Loads the home page data from the newer home endpoint
internal suspend fun HomeV3NewLoader(onResult: (data: HomeV3) -> Unit) {
    // The parameters match HomeV3Loader, including type 1, but go to HOMEV3_NEW, and the result is
    // likewise read as a HomeV3.
    val request = RxHttp.get(GlobalConsts.HOMEV3_NEW).add(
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
     val call = request.toParser(HomeV3NewParser())
    val result = call.await()
     if (result.code == 1) {
        // Code 1 with null data calls nothing, neither onResult nor a toast. Any other code only
        // shows result.message.
        result.data?.let { data ->
            onResult(data)
        }
     } else {
        toast(result.message)
     }
}
