package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun deleteGift(id: String, callback: () -> Unit) {
    val api = h0.q0(GlobalConsts.MYGIFTDELETE)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    // The returned string data is ignored; success is judged by code 1 alone, and only then is the
    // callback run.
    val response: Code<String> = api.f0(CodeStringType()).e()
    if (response.code==1){
        callback.invoke()
    } else {
        CoreUtils.showMessage(response.message)
    }
}
