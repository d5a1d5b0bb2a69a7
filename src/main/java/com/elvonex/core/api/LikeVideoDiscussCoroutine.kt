/*
 * Likes a comment on a video through a signed GET request to VIDEO_DISCUSS_ZAN and calls onSuccess
 * only when the parsed code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//点赞视频评论
suspend fun likeVideoDiscuss(id: String, onSuccess: () -> Unit) {
    val request = RxHttp.get(GlobalConsts.VIDEO_DISCUSS_ZAN)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(LikeVideoDiscussParser())
    val result = call.await()
    // On any other code the function just returns and shows nothing.
    if (result.code == 1) {
        onSuccess()
    }
}
