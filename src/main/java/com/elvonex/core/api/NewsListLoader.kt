package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.News
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast

import j.f0
import j.i.j.h0

// Loads one page of news for a class id; on failure the server message is shown
internal suspend fun NewsListLoader(classId: Int, p: Int, onResult: (data: ArrayList<News>, p: Int, maxP: Int) -> Unit) {
    // The sign is built from MMKVConsts.uid, the same value sent as uid. Type is fixed at 0 here,
    // while HomeV3Loader sends 1 to this same endpoint.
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
        0
    ).r1(
        "classid",
        classId
    ).r1(
        "p",
        p
    ).r1(
        "member_id",
        MMKVConsts.sub
    ).r1(
        "language",
        MMKVConsts.language
    )
     val res = o.f0(NewsListCallback())
    val resP = res.e()
     // Only code 1 reaches onResult, and it passes the p and max_p from the response, not the
     // requested p. Any other code only shows a toast.
     if (resP.code == 1) {
        onResult(resP.data, resP.p, resP.max_p)
     } else {
        toast(resP.message)
     }
}
