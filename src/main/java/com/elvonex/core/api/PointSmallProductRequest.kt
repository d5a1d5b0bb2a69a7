/*
 * Requests one page of PointSmallProduct items with a signed GET and routes the parsed reply
 * through PointSmallProductCallback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun PointSmallProductRequest(p:Int,callback:(message:String,p:Int,maxP:Int,data:ArrayList<PointSmallProduct>)->Unit){
    val request = RxHttp.get(GlobalConsts.POINTSMALL)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.getTime())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("p", p)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(PointSmallProductParser())
    // Unlike the other requests, this one catches a thrown network or parse error: onFailure shows
    // its message, while any reply that is received goes to PointSmallProductCallback.
    call.awaitResult(PointSmallProductCallback(callback)).onFailure{
        CoreUtils.showMessage(it.message)
    }
}
