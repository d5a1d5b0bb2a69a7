package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

suspend fun MyCouponRequest(p:Int,type:Int,callback:(p:Int,maxP:Int,data:ArrayList<MyCoupon>)->Unit){
    val code = h0.q0(GlobalConsts.MYCOUPON)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.getTime())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("p", p)
        .r1("type",type)
        .r1("member_id", MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
    var polyvCsDownloadCallback = e_2.f0(code, MyCouponCallback())
    val codes = polyvCsDownloadCallback.e()
    // Only code 1 reaches the callback. It gets the page and max_p the server reports, not the p
    // passed in.
    if(codes!!.code == 1){
        callback(codes!!.p,codes.max_p,codes.data)
    }else{
        CoreUtils.showMessage(codes.message)
    }
}
