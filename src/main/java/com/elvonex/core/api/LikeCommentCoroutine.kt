/*
 * Likes a comment with a signed GET request and calls onSuccess only when the parsed code is 1;
 * other codes end with no toast.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//点赞评论
suspend fun likeComment(id: String, onSuccess: () -> Unit) {
    val request = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app&ac=pinglun_zan")
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(LikeCommentParser())
    val result = call.await()
    // Unlike addComment, this function never shows the server message.
    if (result.code == 1) {
        onSuccess()
    }
}
