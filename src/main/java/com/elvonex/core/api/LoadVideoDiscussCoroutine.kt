package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

//视频评论
suspend fun loadVideoDiscuss(id: String, onResult: (ArrayList<VideoDiscuss>) -> Unit) {
    val request = h0.q0(GlobalConsts.VIDEO_DISCUSS)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, VideoDiscussCallback())
    // The cast can't check the element type, so a list of other items fails only later, when
    // elements are read.
    val codes = response.e() as Codes<VideoDiscuss>
    // On failure onResult is skipped and only the message is toasted.
    if (codes.code == 1) {
        onResult(codes.data)
    } else CoreUtils.toast(codes.message)
}
