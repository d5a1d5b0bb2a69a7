/*
 * Loads one page of the user's orders with a signed GET and, on result code 1, passes the page,
 * max page and list to the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MyOrderRequest(p:Int,callback:(p:Int,maxP:Int,data:ArrayList<MyOrder>)->Unit){
    val request = RxHttp.get(GlobalConsts.MYORDER)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.getTime())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("p", p)
        .add("member_id", MMKVConsts.sub)
        .add("language",MMKVConsts.language)
    val call = request.toParser(MyOrderParser())
    val codes = call.await()
    if(codes.code == 1){
        callback(codes.p,codes.max_p,codes.data)
    }else{
        // On any other code, only the server message is shown and the callback is skipped.
        CoreUtils.showMessage(codes.message)
    }
}
