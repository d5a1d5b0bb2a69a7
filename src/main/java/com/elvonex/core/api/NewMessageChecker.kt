package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0

internal suspend fun checkNewMessage(callback: (hasNewMessage:Boolean) -> Unit) {
    j.i.j.h0.q0(GlobalConsts.ISHASNEWMESSAGE)
        .r1("uid", MMKVConsts.uid)
        .r1("t",CoreUtils.time)
        .r1("sign",CoreUtils.httpSign(MMKVConsts.uid))
        .r1("Version","3.0")
        .r1("member_id",MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
        .f0<Code<String>>(NewMessageToken())
        .e()
        .apply {
            toString()
            // Any code other than 1, including errors, reports false and shows no message, so
            // failures look like no messages.
            callback(code == 1)
        }
}
