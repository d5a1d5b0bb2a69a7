package com.elvonex.core.api

import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

suspend fun cloudGamesRequest(onSuccess : (ArrayList<CloudGameBean>) -> Unit){
    // Lists CloudGameBean items; signed from uid and sent with t.
    val codes = h0.q0(Base.BASEURLV3 + "/?ct=app2022&ac=yunphone")
        .r1("uid",MMKVConsts.uid)
        .r1("t",time)
        .r1("member_id",MMKVConsts.sub)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
        .f0(CloudGamesRequestParser()) .e()
    if (codes.code == 1) {
        // data is handed on with no null check; other codes only show the server message.
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
