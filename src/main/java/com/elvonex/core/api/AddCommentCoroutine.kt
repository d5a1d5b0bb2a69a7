package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

//添加评论
suspend fun addComment(content: String, onSuccess: () -> Unit) {
    // Target id comes from MMKVConsts.gid, not from a parameter.
    val request = h0.q0(ApiConfig.BASEURLV3 + "/?ct=app&ac=add_pinglun")
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", MMKVConsts.gid)
        .r1("content", content)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, AddCommentCallback())
    val code = response.e() as Code<*>
    // The message is toasted on every outcome; onSuccess follows only for code 1.
    CoreUtils.toast(code.message)
    if (code.code == 1) {
        onSuccess()
    }
}
