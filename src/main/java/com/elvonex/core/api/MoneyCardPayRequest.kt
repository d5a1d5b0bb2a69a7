/*
 * Sends a signed GET for money-card pay data and passes the parsed bean to the callback only when
 * the server reports success.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MoneyCardPayRequest(sqkId:String,type:String,callback:(data:MoneyCardPayBean)->Unit){
    val request = RxHttp.get(GlobalConsts.MoneyCardPay)
        .add("uid", MMKVConsts.uid)
        .add("member_id", MMKVConsts.sub)
        .add("sqk_id",sqkId)
        .add("t", CoreUtils.getTime())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("type",type)
    val call = request.toParser(MoneyCardPayParser())
    val result = call.await()
    // Only code 1 counts as success; any other code shows the server message, and the callback is
    // never called.
    if(result.code == 1){
        callback(result.data)
    }else{
        CoreUtils.showMessage(result.message)
    }
}
