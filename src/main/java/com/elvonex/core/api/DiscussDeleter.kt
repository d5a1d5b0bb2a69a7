/*
 * Sends a GET carrying uid, time and sign values to delete the discussion entry with the given id,
 * and runs the callback only when the parsed code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun deleteDiscuss(id: String, callback: () -> Unit) {
    val request = RxHttp.get(GlobalConsts.MYDISCUSSDELETE)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val response: Code<*> = request.toParser(DiscussDeleteType()).await()
    if (response.code==1){
        callback.invoke()
    } else {
        // Any other code skips the callback and shows the server message.
        CoreUtils.showMessage(response.message)
    }
}
