package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.e_2
import j.i.j.h0

//-关注/取消关注
suspend fun followVideo(id: String, attention: HttpApi.VideoAttention, onSuccess: () -> Unit) {
    val request = h0.q0(GlobalConsts.VIDEO_GUANZHU)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("id", id)
        .r1("type", if (attention == HttpApi.VideoAttention.GUANZHU) 0 else 1)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response = e_2.f0(request, FollowVideoCallback())
    val code = response.e() as Code<*>
    // The message is toasted on every outcome, before onSuccess, which only code 1 triggers.
    CoreUtils.toast(code.message)
    if (code.code == 1) {
        onSuccess()
    }
}
