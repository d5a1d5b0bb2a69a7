package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Task
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.Base
import j.e_2
import j.i.j.h0

suspend fun TaskListRequest( callback:(data: ArrayList<Task>)->Unit){
    // This URL is built from Base.BASEURLV3 with ct and ac fixed in the query string, and no page
    // parameter is sent.
    val p = h0.q0(Base.BASEURLV3+"?ct=app&ac=xsrenwu")
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.getTime())
        .r1("member_id", MMKVConsts.sub)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("language",MMKVConsts.language)
    var polyvCsDownloadCallback = e_2.f0(p, TaskListCallback())
    val codes = polyvCsDownloadCallback.e()
    if(codes.code == 1){
        callback(codes.data)
    }else{
        CoreUtils.showMessage(codes.message)
    }
}
