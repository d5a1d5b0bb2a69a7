package com.elvonex.core.api

import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

/**
 * type is a String here, sent as-is; onResult gets the response's p, max_p and data.
 */
suspend fun sortedGamesRequest(
    type: String, p: Int,
    onResult: (Int, Int, ArrayList<Game>) -> Unit
) {
    val codes = h0.q0(GlobalConsts.SORT_V3).r1("type", type)
        .r1("p", p)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0(SortedGamesRequestParser()).e()
    if (codes.code == 1) {
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        showMessage(codes.message)
    }
}
