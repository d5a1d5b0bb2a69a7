/*
 * Fetches details for one product id with a signed GET and delivers them to the callback on
 * success.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ProductDetailRequest(id:String, callback:(data: ProductDetail)->Unit){
    val request = RxHttp.get(GlobalConsts.PRODUCTDETAIL)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.getTime())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id",id)
        .add("member_id", MMKVConsts.sub)
        .add("language",MMKVConsts.language)
    val call = request.toParser(ProductDetailParser())
    val result = call.await()
    if(result.code == 1) {
        // data is nullable here, so a code-1 reply without data calls neither the callback nor
        // showMessage, and the caller gets no result at all.
        result.data?.let {
            callback(it)
        }
    }else{
        CoreUtils.showMessage(result.message)
    }
}
