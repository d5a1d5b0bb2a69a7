/*
 * Follows or unfollows a video through a signed GET request, shows the server message in every
 * case and runs onSuccess only for result code 1.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//-关注/取消关注
suspend fun followVideo(id: String, attention: HttpApi.VideoAttention, onSuccess: () -> Unit) {
    val request = RxHttp.get(GlobalConsts.VIDEO_GUANZHU)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("id", id)
        .add("type", if (attention == HttpApi.VideoAttention.GUANZHU) 0 else 1)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
    val call = request.toParser(FollowVideoParser())
    val result = call.await()
    CoreUtils.toast(result.message)
    if (result.code == 1) {
        onSuccess()
    }
}
