/*
 * Fetches the comments for video id with a signed GET request, hands the parsed list to onResult
 * when the code is 1 and otherwise shows the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//视频评论
suspend fun loadVideoDiscuss(id: String, onResult: (ArrayList<VideoDiscuss>) -> Unit) {
    val request = RxHttp.get(GlobalConsts.VIDEO_DISCUSS)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(VideoDiscussParser())
    val codes = call.await()
    if (codes.code == 1) {
        // onResult receives codes.data directly from the parsed result, with no filtering here.
        onResult(codes.data)
    } else CoreUtils.toast(codes.message)
}
