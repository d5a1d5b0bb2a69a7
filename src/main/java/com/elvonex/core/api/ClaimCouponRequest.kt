package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

class ClaimCouponRequest(
    private val id: String,
    private val day: String?,
    private val onSuccess: () -> Unit
) {
    suspend fun execute() {
        val resp = h0
            .q0(GlobalConsts.GetCoupon)
            .r1("uid", MMKVConsts.uid)
            .r1("member_id", MMKVConsts.sub)
            .r1("id", id)
            .r1("t", CoreUtils.time())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("day", day)
            .f0(ClaimCouponCallback())
            .e()
        // The message is toasted whatever the code, before onSuccess runs, so every claim gives
        // visible feedback.
        CoreUtils.showToast(resp.message)
        if (resp.code == 1) onSuccess()
    }
}
