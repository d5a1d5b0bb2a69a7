package com.elvonex.core.api

import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import com.rxlife.coroutine.RxLifeScope
import j.f0
import j.i.j.h0

/**
 * Join request for group id; "sign" is built from the same uid sent alongside it.
 */
suspend fun joinQunRequest(id : String,onSuccess : (String) -> Unit){
    val code = h0.q0(Base.BASEURLV3+"/?ct=app&ac=join_qun")
        .r1("id",id)
        .r1("uid",MMKVConsts.uid)
        .r1("t", time)
        .r1("member_id",MMKVConsts.sub)
        .r1("sign",httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
        .f0(JoinQunRequestParser()).e()
    if (code.code == 1) {
        // Code 1 must carry non-null data, or !! throws.
        onSuccess(code.data!!)
    } else {
        showMessage(code.message)
    }
}

/** Click-listener form of [joinQunRequest]: the receiver of [onJoined] is the group link. */
object JoinQunRequest {
    fun addGroup(id: String, onJoined: String.() -> Unit) = RxLifeScope().launch { joinQunRequest(id, onJoined) }
}
