package com.elvonex.core.api

import com.elvonex.core.beans.Sort
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

suspend fun sortsRequest(onSuccess : (ArrayList<Sort>) -> Unit){
    // Uses BASEURL, not BASEURLV3 like most requests here; sends no uid or sign.
    val codes = h0.q0(Base.BASEURL + "/?ct=app&ac=fenlei")
        .r1("language",MMKVConsts.language)
        .r1("member_id",  MMKVConsts.sub)
        .f0(SortsRequestParser()).e()
    if (codes.code == 1) {
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
