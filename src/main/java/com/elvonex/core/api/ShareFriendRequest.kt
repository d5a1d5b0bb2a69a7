package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun shareFriendRequest(callback: (ShareNewBean) -> Unit) {
    val post = h0.q0( GlobalConsts.ShareFriend)
        .r1("uid", MMKVConsts.uid )
        .r1("t", CoreUtils.time)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("language",MMKVConsts.language)

    val response = post.f0(ShareNewBeanToken()).e()

    // Code 1 with null data does nothing at all, neither callback nor message; every other code
    // shows the server message.
    if (response.code == 1){
        response.data?.let {
            callback(it)
        }
    }else{
        CoreUtils.showMessage(response.message)
    }
}
