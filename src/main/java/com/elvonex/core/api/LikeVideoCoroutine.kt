package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

//喜欢视频
suspend fun likeVideo(id: String, onSuccess: () -> Unit) {
    val request = h0.q0(GlobalConsts.VIDEO_ZAN)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, LikeVideoCallback())
    // Throws ClassCastException if the result isn't a Code.
    val code = response.e() as Code<*>
    // No toast on either outcome; onSuccess runs only for code 1.
    if (code.code == 1) {
        onSuccess()
    }
}
