package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig

import j.f0
import j.i.j.h0

suspend fun fetchMemberInfo(onResult: (HuiYuanBean) -> Unit) {
    h0.q0("${ApiConfig.urls.baseUrlV3()}/?ct=app2022&ac=huiyuan")
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("member_id", MMKVConsts.sub)
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("language", MMKVConsts.language)
        .f0<Code<HuiYuanBean>>(HuiYuanToken()).e().also {
            // Code 1 with null data calls nothing and shows no toast. Any other code only toasts
            // the server message.
            if (it.code == 1) {
                it.data?.run(onResult)
            } else CoreUtils.toast(it.message)
        }
}
