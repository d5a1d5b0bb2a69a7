/*
 * Sends a GET carrying uid, time and sign values to delete the gift with the given id, and parses
 * the reply as Code of String.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun deleteGift(id: String, callback: () -> Unit) {
    val request = RxHttp.get(GlobalConsts.MYGIFTDELETE)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val response: Code<String> = request.toParser(CodeStringType()).await()
    if (response.code==1){
        // Only code 1 runs the callback, and the string data is never read.
        callback.invoke()
    } else {
        CoreUtils.showMessage(response.message)
    }
}
