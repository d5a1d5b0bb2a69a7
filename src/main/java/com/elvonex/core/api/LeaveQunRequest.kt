package com.elvonex.core.api

import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import j.f0
import j.i.j.h0

suspend fun leaveQunRequest(id : String,onSuccess: () -> Unit){
    // Uses the app2022 route, unlike the join request on the app route.
    val code = h0.q0(Base.BASEURLV3+"/?ct=app2022&ac=esc_qun")
        .r1("id",id)
        .r1("uid",MMKVConsts.uid)
        .r1("t", time)
        .r1("member_id",MMKVConsts.sub)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
        .f0(LeaveQunRequestParser())
        .e()
    if (code.code == 1) {
        // onSuccess receives nothing; callers learn only that the code was 1.
        onSuccess()
    } else {
        showMessage(code.message)
    }
}
