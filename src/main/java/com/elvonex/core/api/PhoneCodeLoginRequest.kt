package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun phoneCodeLoginRequest(phone:String,phoneCode:String,callback:(SmsResult)->Unit){
    val  post = h0.q0(GlobalConsts.GETCODEBYPHONELOGIN)
        .r1("phone",  phone)
        .r1("phoneCode",  phoneCode)
        .r1("member_id", MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
    val response = post.f0(SmsResultToken()).e()

    // The server message is shown on every code, success included, while the callback runs only
    // for code 1 with non-null data.
    CoreUtils.showMessage(response.message)

    if (response.code == 1) {
        response.data?.let {
            callback(it)
        }
    }
}
