/*
 * Requests payment for an item id with the chosen payment method, using a fixed v3 endpoint. It
 * passes the returned string to onResult as a url. Unlike the notice requests, it sends no Version
 * field.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class PaymentRequest(private val id: String, private val payment: String, private val onResult: (url: String) -> Unit) {
    suspend fun pay() {
        RxHttp.get("${ApiConfig.BASEURLV3}/?ct=app2022&ac=huiyuan_pay")
            .add("uid",MMKVConsts.uid)
            .add("t",CoreUtils.time())
            .add("id", id)
            .add("member_id",MMKVConsts.sub)
            .add("payment",payment)
            .add("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .add("language",MMKVConsts.language)
            .toParser(PaymentRequestType()).await().run {
                if(code == 1){
                    // If code is 1 but data is null, neither onResult nor showMsg runs, so the
                    // caller gets no signal at all.
                    data?.let{url -> onResult(url)}
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }
    class PaymentRequestType : SimpleParser<Code<String>>()
}
