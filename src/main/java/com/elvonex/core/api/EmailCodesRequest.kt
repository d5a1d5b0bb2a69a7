package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun emailCodesRequest(callback: (String) -> Unit){

    // This URL is built from ApiConfig.BASEURLV3 here instead of coming from a GlobalConsts entry.
    val post = h0.q0("${ApiConfig.BASEURLV3}/?ct=app&ac=user_email_codes" )
        .r1("uid", MMKVConsts.uid )
        .r1("t", CoreUtils.time)
        .r1("member_id", MMKVConsts.sub)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1( "language", MMKVConsts.language)
    val response = post.f0(EmailCodesToken()).e()

    // Success with null data stays silent, so the callback only sees a present String.
    if (response.code == 1 ){
        response.data?.let {
            callback(it)
        }
    }else{
        CoreUtils.showMessage(response.message)
    }


}
