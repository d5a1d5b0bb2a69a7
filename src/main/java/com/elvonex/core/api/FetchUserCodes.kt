package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig

import j.f0
import j.i.j.h0

suspend fun fetchUserCodes(onResult: (userCodes: String) -> Unit) {
    h0.q0("${ApiConfig.urls.baseUrlV3()}/?ct=app&ac=user_codes")
        .r1("uid", MMKVConsts.uid)
        .r1("member_id", MMKVConsts.sub)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("language", MMKVConsts.language)
        .f0<Code<String>>(UserCodesType()).e().also {
            // The result is a plain string. A success code with null data skips onResult silently,
            // and other codes only toast.
            if (it.code == 1) {
                it.data?.run(onResult)
            } else CoreUtils.toast(it.message)
        }
}
