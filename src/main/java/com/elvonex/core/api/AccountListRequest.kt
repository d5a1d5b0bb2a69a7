package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal1
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

/**
 * Unlike most requests here, onResult always runs, on failure too, after the server message shows.
 */
suspend fun accountListRequest(
    smoney: String,
    emoney: String,
    keyword: String,
    system: Int,
    sort: Int,
    p: Int,
    huishouzhanghao: Int,
    onResult: (Codes<Deal1>) -> Unit
) {
    // Sends no language, t or sign, unlike the signed requests.
    val codes = h0.G0(GlobalConsts.AccountList)
        .v1("member_id", MMKVConsts.sub)
        .v1("uid", MMKVConsts.uid)
        .v1("smoney", smoney)
        .v1("emoney", emoney)
        .v1("keyword", keyword)
        .v1("system", system)
        .v1("sort", sort)
        .v1("p", p)
        .v1("huishouzhanghao", huishouzhanghao)
        .f0(AccountListRequestParser()).e()
    if (codes.code == 1) {
        onResult(codes)
    } else {
        showMessage(codes.message)
        onResult.invoke(codes)
    }
}
