package com.elvonex.core.api

import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

/**
 * onResult gets p, max_p, the list and the tuijian items, in that order.
 */
suspend fun recommendedQunsRequest(
    type: Int,
    p: Int,
    onResult: (Int, Int, ArrayList<GroupChatItem>, ArrayList<GroupChatItem>) -> Unit
) {
    val code = h0.q0(Base.BASEURLV3 + "/?ct=app&ac=qun_tuijian")
        .r1("type", type)
        .r1("uid", MMKVConsts.uid)
        .r1("p", p)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0(RecommendedQunsRequestParser()).e()
    if (code.code == 1) {
        // Code 1 with null data is dropped silently; no message shows.
        code.data?.let {
            onResult(
                it.p,
                it.max_p, it.list, it.tuijian
            )
        }
    } else {
        showMessage(code.message)
    }
}
