package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

suspend fun MoneyCardPayRequest(sqkId:String,type:String,callback:(data:MoneyCardPayBean)->Unit){
    val p = h0.q0(GlobalConsts.MoneyCardPay)
        .r1("uid", MMKVConsts.uid)
        .r1("member_id", MMKVConsts.sub)
        .r1("sqk_id",sqkId)
        .r1("t", CoreUtils.getTime())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("type",type)
    val polyvCsDownloadCallback = e_2.f0(p, MoneyCardPayCallback())
    val code = polyvCsDownloadCallback.e()
    // Only code 1 counts as success. Any other code shows the server message, and the callback is
    // never invoked.
    if(code!!.code == 1){
        callback(code!!.data)
    }else{
        CoreUtils.showMessage(code.message)
    }
}
