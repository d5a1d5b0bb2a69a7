package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

suspend fun ProductDetailRequest(id:String, callback:(data: ProductDetail)->Unit){
    val code = h0.q0(GlobalConsts.PRODUCTDETAIL)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.getTime())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id",id)
        .r1("member_id", MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
    var polyvCsDownloadCallback = e_2.f0(code, ProductDetailCallback())
    val codes = polyvCsDownloadCallback.e()
    if(codes!!.code == 1) {
        // With code 1 but null data, the callback is skipped and no message is shown, so the
        // caller gets no signal at all.
        codes.data?.let {
            callback(it)
        }
    }else{
        CoreUtils.showMessage(codes.message)
    }
}
