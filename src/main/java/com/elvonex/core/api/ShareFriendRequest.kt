/*
 * Fetches share data for the stored user with a signed GET and hands the decoded ShareNewBean to
 * the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun shareFriendRequest(callback: (ShareNewBean) -> Unit) {
    val request = RxHttp.get( GlobalConsts.ShareFriend)
        .add("uid", MMKVConsts.uid )
        .add("t", CoreUtils.time)
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("language",MMKVConsts.language)

    val response = request.toParser(ShareNewBeanToken()).await()

    // Code 1 with null data ends quietly; any other code shows the message and never calls back.
    if (response.code == 1){
        response.data?.let {
            callback(it)
        }
    }else{
        CoreUtils.showMessage(response.message)
    }
}
