package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun changeAddressRequest(id: String, value: String,callback:()->Unit){

    val post = h0.q0( GlobalConsts.CHANGE_ADDRESS )
        .r1("id",id)
        .r1("value",value)
        .r1("uid", MMKVConsts.uid)
        .r1("member_id",MMKVConsts.sub)
        .r1("t", CoreUtils.time)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("language", MMKVConsts.language)
    val response = post.f0(ChangeAddressToken()).e()

    // Only code 1 counts as success and runs the callback; any other code shows the server message
    // and skips the callback.
    if (response.code == 1) {
        callback()
    }else {
        CoreUtils.showMessage(response.message)
    }

}
