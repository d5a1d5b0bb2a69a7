package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

//添加视频评论
suspend fun addVideoDiscuss(id: String, content: String, point: Float, onSuccess: () -> Unit) {
    val request = h0.q0(GlobalConsts.VIDEO_DISCUSS_ADD)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("content", content)
        .r1("point", point.toString())
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, AddVideoDiscussCallback())
    val code = response.e() as Code<*>
    // Only failures show the server message; success is silent apart from onSuccess.
    if (code.code == 1) {
        onSuccess()
    } else CoreUtils.toast(code.message)
}
