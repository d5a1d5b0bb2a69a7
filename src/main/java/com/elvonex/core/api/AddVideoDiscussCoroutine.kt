/*
 * Sends a comment with a score on a video as a signed GET request and calls onSuccess when the
 * parsed code is 1; any other code is shown to the user as a toast instead.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//添加视频评论
suspend fun addVideoDiscuss(id: String, content: String, point: Float, onSuccess: () -> Unit) {
    val request = RxHttp.get(GlobalConsts.VIDEO_DISCUSS_ADD)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("content", content)
        .add("point", point.toString())
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(AddVideoDiscussParser())
    val result = call.await()
    if (result.code == 1) {
        onSuccess()
    } else CoreUtils.toast(result.message)
}
