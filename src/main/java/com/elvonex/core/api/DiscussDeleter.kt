package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun deleteDiscuss(id: String, callback: () -> Unit) {
    val api = h0.q0(GlobalConsts.MYDISCUSSDELETE)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    // Only code and message are read here, so the data type is left as a star projection.
    val response: Code<*> = api.f0(DiscussDeleteType()).e()
    if (response.code==1){
        callback.invoke()
    } else {
        CoreUtils.showMessage(response.message)
    }
}
