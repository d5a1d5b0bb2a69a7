package com.elvonex.core.api

import com.elvonex.core.beans.ServerV3
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

/**
 * Argument order is p before type, unlike sortedGamesRequest.
 */
suspend fun serversRequest(p: Int, type: Int, onResult: (Int, Int, ArrayList<ServerV3>) -> Unit) {
    val codes = h0.q0(Base.BASEURLV3 + "/?ct=app&ac=servers")
        .r1("p", p)
        .r1("type", type)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0(ServersRequestParser()).e()
    if (codes.code == 1) {
        // p and max_p come from the response.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        showMessage(codes.message)
    }
}
