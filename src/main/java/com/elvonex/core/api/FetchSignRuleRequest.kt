package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

class FetchSignRuleRequest(private val onResult: (String) -> Unit) {
    suspend fun execute() {
        val resp = h0
            .q0(GlobalConsts.SIGN_RULE)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .f0(FetchSignRuleCallback())
            .e()
        if (resp.code == 1) {
            // With code 1 but null data, onResult is skipped and no toast shows, so the caller
            // gets nothing.
            resp.data?.let(onResult)
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
