/*
 * Loads one page of recommended videos of a given type, sending the page number as p, and reports
 * the list through onResult along with codes.p and codes.max_p.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//获取视频推荐
suspend fun loadVideoRecommend(type: Int, page: Int, onResult: (ArrayList<Video>, Int, Int) -> Unit) {
    val request = RxHttp.get(GlobalConsts.VIDEO_RECOMMEND)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("type", type)
        .add("p", page)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(VideoRecommendParser())
    // The lambda gets the parsed Codes. On code 1 it passes data, p and max_p to onResult, and for
    // any other code it shows the message.
    call.awaitResult({ codes: Codes<Video> ->
        if (codes.code == 1) {
            onResult(codes.data, codes.p, codes.max_p)
        } else CoreUtils.toast(codes.message)
    })
}
