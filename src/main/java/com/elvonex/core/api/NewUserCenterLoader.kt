/*
 * Sends a GET to GlobalConsts.New_USER_CENTER_INFO carrying uid, t, sign, member_id and language
 * taken from MMKVConsts, then awaits the body parsed by UserCenterType into a Code<UserCenter>.
 * Nothing here catches an exception thrown by await.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun loadUserCenter(callback: (UserCenter?) -> Unit) {
    val request = RxHttp.get(GlobalConsts.New_USER_CENTER_INFO)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val response: Code<UserCenter> = request.toParser(UserCenterType()).await()
    // If code is 1 but data is null, the callback is not called. Code 100 calls the callback with
    // null, and any other code only shows the message.
    if (response.code == 1) {
        response.data?.let { callback.invoke(it) }
    }
    else if (response.code == 100) {
        callback.invoke(null)
    }
    else {
        CoreUtils.showMessage(response.message)
    }
}
