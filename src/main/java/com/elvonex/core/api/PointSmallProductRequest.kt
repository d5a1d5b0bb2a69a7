package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.c_2
import j.e_2
import j.i.j.h0

suspend fun PointSmallProductRequest(p:Int,callback:(message:String,p:Int,maxP:Int,data:ArrayList<PointSmallProduct>)->Unit){
    val result = h0.q0(GlobalConsts.POINTSMALL)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.getTime())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("p", p)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val res = e_2.f0(result, PointSmallProductHandler())
    // Response handling lives in PointSmallProductCallback. Only errors reaching onFailure are
    // handled here, by showing their message text.
    c_2.g(res,PointSmallProductCallback(callback)).onFailure{
        CoreUtils.showMessage(it.message)
    }
}
