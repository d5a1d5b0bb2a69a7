package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts

import j.f0
import j.i.j.h0

suspend fun fetchWealNav(onResult: (WealCodes<Nav>) -> Unit) {
    h0.q0(GlobalConsts.WEAL_FUNCTION)
        .r1("uid", MMKVConsts.uid)
        .r1("t", CoreUtils.time())
        .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0<WealCodes<Nav>>(WealNavType()).e().also {
            if (it.code == 1) {
                // The whole WealCodes envelope is handed over, not just its data, so callers read
                // any top-level fields from it.
                onResult(it)
            } else CoreUtils.toast(it.message)
        }
}
