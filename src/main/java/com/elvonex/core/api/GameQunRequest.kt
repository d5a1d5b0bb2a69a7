package com.elvonex.core.api

import com.elvonex.core.beans.QunInfo
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import j.f0
import j.i.j.h0

suspend fun gameQunRequest(id : String,onSuccess : (QunInfo) -> Unit) {
    // Group info for id, sent with t and a sign built from uid.
    val code = h0.q0(Base.BASEURLV3+"/?ct=app2022&ac=game_qun")
        .r1("id",id)
        .r1("uid",MMKVConsts.uid)
        .r1("t", time)
        .r1("member_id",MMKVConsts.sub)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
        .f0(GameQunRequestParser()).e()
    // Failure codes end silently: no message and no callback.
    if (code.code == 1) {
        onSuccess(code.data)
    }
}
