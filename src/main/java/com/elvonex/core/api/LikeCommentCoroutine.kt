package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

//点赞评论
suspend fun likeComment(id: String, onSuccess: () -> Unit) {
    val request = h0.q0(ApiConfig.BASEURLV3 + "/?ct=app&ac=pinglun_zan")
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, LikeCommentCallback())
    // Throws ClassCastException if the result isn't a Code.
    val code = response.e() as Code<*>
    // Failure is silent here: no toast, and onSuccess runs only for code 1.
    if (code.code == 1) {
        onSuccess()
    }
}
