package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig
import j.f0
import j.i.j.h0
import j.i.k.e_2

class PaymentRequest(private val id: String, private val payment: String, private val onResult: (url: String) -> Unit) {
    suspend fun pay() {
        // This endpoint is built from BASEURLV3 directly and sends no Version parameter.
        h0.q0("${ApiConfig.BASEURLV3}/?ct=app2022&ac=huiyuan_pay")
            .r1("uid",MMKVConsts.uid)
            .r1("t",CoreUtils.time())
            .r1("id", id)
            .r1("member_id",MMKVConsts.sub)
            .r1("payment",payment)
            .r1("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .r1("language",MMKVConsts.language)
            .f0(PaymentRequestType()).e().run {
                if(code == 1){
                    // A code of 1 with null data calls neither onResult nor showMsg, so the caller
                    // gets no signal.
                    data?.let{url -> onResult(url)}
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }
    class PaymentRequestType : e_2<Code<String>>()
}
