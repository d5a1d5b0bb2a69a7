package com.elvonex.core.api

import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

/**
 * Status call for id on the yunphone_status route; onSuccess carries no data, only that the code
 * was 1.
 */
suspend fun cloudStatusRequest(id : String,onSuccess: () -> Unit){
    val code = h0.q0(Base.BASEURLV3 + "/?ct=app2022&ac=yunphone_status")
        .r1("uid",MMKVConsts.uid)
        .r1("t",time)
        .r1("id",id)
        .r1("member_id",MMKVConsts.sub)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
        .f0(CloudStatusRequestParser()) .e()
    if (code.code == 1) {
        onSuccess()
    } else {
        showMessage(code.message)
    }
}
