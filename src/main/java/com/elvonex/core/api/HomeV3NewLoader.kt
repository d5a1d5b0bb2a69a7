package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast

import j.f0
import j.i.j.h0

// Loads the home page data from the newer home endpoint
internal suspend fun HomeV3NewLoader(onResult: (data: HomeV3) -> Unit) {
    // The parameters match HomeV3Loader, including type 1, but go to HOMEV3_NEW, and the result is
    // likewise read as a HomeV3.
    val o = h0.q0(GlobalConsts.HOMEV3_NEW).r1(
        "uid",
        MMKVConsts.uid
    ).r1(
     "t",
     time
  ).r1(
     "sign",
     httpSign(MMKVConsts.uid)
  ).r1(
        "type",
        1
    ).r1(
        "member_id",
        MMKVConsts.sub
    ).r1(
        "language",
        MMKVConsts.language
    )
     val res = o.f0(HomeV3NewCallback())
    val resP = res.e()
     if (resP.code == 1) {
        // Code 1 with null data calls nothing, neither onResult nor a toast. Any other code only
        // shows resP.message.
        resP.data?.let { data ->
            onResult(data)
        }
     } else {
        resP.message
        toast(resP.message)
     }
}
