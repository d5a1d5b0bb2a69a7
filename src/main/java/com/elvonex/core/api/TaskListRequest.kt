/*
 * Fetches the task list with a signed GET and passes it to the callback when the result code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Task
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun TaskListRequest( callback:(data: ArrayList<Task>)->Unit){
    // The URL is Base.BASEURLV3 with fixed ct and ac query parameters appended, not a GlobalConsts
    // entry.
    val request = RxHttp.get(Base.BASEURLV3+"?ct=app&ac=xsrenwu")
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.getTime())
        .add("member_id", MMKVConsts.sub)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
    val call = request.toParser(TaskListParser())
    val codes = call.await()
    if(codes.code == 1){
        callback(codes.data)
    }else{
        CoreUtils.showMessage(codes.message)
    }
}
