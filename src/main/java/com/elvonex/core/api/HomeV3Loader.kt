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

// Loads the home page data for the signed-in user
internal suspend fun HomeV3Loader(onResult: (data: HomeV3) -> Unit) {
    // This uses the same endpoint as NewsListLoader, but with type fixed at 1. The sign comes from
    // the same uid sent alongside it.
    val o = h0.q0(GlobalConsts.HOMEV3).r1(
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
     val res = o.f0(HomeV3Callback())
    val resP = res.e()
     if (resP.code == 1) {
        // Code 1 with null data never calls onResult and shows no toast, so the caller gets no
        // signal at all.
        resP.data?.let { data ->
            onResult(data)
        }
     } else {
        resP.message
        toast(resP.message)
     }
}
