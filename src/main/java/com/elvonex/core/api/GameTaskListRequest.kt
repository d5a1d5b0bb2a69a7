package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

suspend fun gameTaskListRequest(p: Int, onResult: (Codes<GameTaskBean>) -> Unit) {
    // keyword is always empty and do always 1; only p varies per call.
    val codes = h0.G0(GlobalConsts.GameTask)
        .v1("member_id", MMKVConsts.sub)
        .v1("uid", MMKVConsts.uid)
        .v1("p", p)
        .v1("keyword", "")
        .v1("do", 1)
        .f0(GameTaskListRequestParser()).e()
    // onResult runs on both paths, after the message on failure.
    if (codes.code == 1) {
        onResult(codes)
    } else {
        showMessage(codes.message)
        onResult.invoke(codes)
    }
}
