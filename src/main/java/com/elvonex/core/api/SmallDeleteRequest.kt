package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun smallDeleteRequest(smallId: String, callback: () -> Unit) {

    val post = h0.q0(GlobalConsts.SMALL_DEL)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("small_uid", smallId)
        .r1("language", MMKVConsts.language)
    val response = post.f0(SmallDeleteToken()).e()

    if (response.code == 1) {
        callback()
    } else {
        CoreUtils.showMessage(response.message)
    }


}
