package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig
import j.f0

internal suspend fun loadUserCenter(callback: (UserCenterBean?) -> Unit) {
    j.i.j.h0.q0("${ApiConfig.BASEURLV3}/?ct=app2022&ac=account")
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time)
        .r1("member_id", MMKVConsts.sub)
        .r1("sign",CoreUtils.httpSign(MMKVConsts.uid))
        .r1("imei",MMKVConsts.oaid)
        .r1("language",MMKVConsts.language)
        .f0<Code<UserCenterBean>>(UserCenterBeanType())
        .e()
        .apply {
            // Code 100 hands null to the callback. Code 1 with null data calls nothing, and any
            // other code only shows the message.
            when (code) {
                100 -> callback(null)
                1 -> {
                    data?.let {  callback(it) }
                }
                else -> {
                    CoreUtils.showMessage(message)
                }
            }
        }
}
