/*
 * Posts a comment with a signed GET request, parses the reply with AddCommentParser and calls
 * onSuccess only when the result code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//添加评论
suspend fun addComment(content: String, onSuccess: () -> Unit) {
    val request = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app&ac=add_pinglun")
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", MMKVConsts.gid)
        .add("content", content)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(AddCommentParser())
    val result = call.await()
    // The server message is shown before the code is checked, so the user sees it on success and
    // on failure alike.
    CoreUtils.toast(result.message)
    if (result.code == 1) {
        onSuccess()
    }
}
