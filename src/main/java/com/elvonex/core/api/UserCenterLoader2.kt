package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

suspend fun loadUserCenter(callback: (UserCenter?) -> Unit) {
    val api = h0.q0(GlobalConsts.New_USER_CENTER_INFO)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
    val response: Code<UserCenter> = api.f0(UserCenterType()).e()
    if (response.code == 1) {
        response.data?.let { callback.invoke(it) }
    }
    else if (response.code == 100) {
        callback.invoke(null)
    }
    else {
        CoreUtils.showMessage(response.message)
    }
}
