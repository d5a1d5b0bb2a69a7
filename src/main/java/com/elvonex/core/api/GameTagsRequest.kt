package com.elvonex.core.api

import com.elvonex.core.beans.IndexTop
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

suspend fun gameTagsRequest(gid: String,onSuccess : (ArrayList<IndexTop>) -> Unit){
    // Request for gid carrying uid, t and a sign built from uid.
    val codes = h0.q0(Base.BASEURLV3 + "/?ct=shequ&ac=game_biaoqian")
        .r1("uid",MMKVConsts.uid)
        .r1("t",time)
        .r1("gid",gid)
        .r1("member_id",MMKVConsts.sub)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
        .f0(GameTagsRequestParser()).e()
    if (codes.code == 1) {
        // data is passed on without a null check, unlike the requests that use let.
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
