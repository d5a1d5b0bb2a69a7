package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeOthers
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast

import j.f0
import j.i.j.h0

// Loads one page of the other home sections of the given type
internal suspend fun HomeOthersLoader(type: Int, p: Int, onResult: (data: HomeOthers) -> Unit) {
    // Unlike the other HOMEV3 requests, this sends no uid, t or sign, and the caller chooses the
    // type.
    val o = h0.q0(GlobalConsts.HOMEV3).r1(
        "type",
        type
    ).r1(
        "member_id",
        MMKVConsts.sub
    ).r1(
        "p",
        p
    ).r1(
        "language",
        MMKVConsts.language
    )
     val res = o.f0(HomeOthersCallback())
    val resP = res.e()
     if (resP.code == 1) {
        // Code 1 with null data is dropped silently: neither onResult nor a toast runs.
        resP.data?.let { data ->
            onResult(data)
        }
     } else {
        resP.message
        toast(resP.message)
     }
}
