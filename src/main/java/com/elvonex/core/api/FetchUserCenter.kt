package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import j.f0
import j.i.j.h0

suspend fun fetchUserCenter(onResult: (userCenter: UserCenter?) -> Unit) {
    h0.q0(GlobalConsts.USER_CENTER_INFO)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0<Code<UserCenter>>(UserCenterType()).e().also {
            // Code 100 is the only path that gives onResult a null. Code 1 with null data calls
            // nothing, and other codes just toast.
            when(it.code){
                1 -> it.data?.let(onResult)
                100 -> onResult(null)
                else -> CoreUtils.toast(it.message)
            }

        }
}
