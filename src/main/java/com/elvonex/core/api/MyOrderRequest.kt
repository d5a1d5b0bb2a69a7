package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

suspend fun MyOrderRequest(p:Int,callback:(p:Int,maxP:Int,data:ArrayList<MyOrder>)->Unit){
    val code = h0.q0(GlobalConsts.MYORDER)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.getTime())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("p", p)
        .r1("member_id", MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
    var polyvCsDownloadCallback = e_2.f0(code, MyOrderCallback())
    val codes = polyvCsDownloadCallback.e()
    codes.toString()
    // Any code other than 1 shows the server message instead. The callback then never runs, so
    // callers receive no empty list.
    if(codes.code == 1){
        callback(codes.p,codes.max_p,codes.data)
    }else{
        CoreUtils.showMessage(codes.message)
    }
}
