package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

class FetchCouponRequest(private val id: Int, private val onLoaded: (CouponGet?) -> Unit) {
    suspend fun execute() {
        val resp = h0
            .q0(GlobalConsts.GETCOUPONS)
            .r1("uid", MMKVConsts.uid)
            .r1("t", CoreUtils.time())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("id", id)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .f0(FetchCouponCallback())
            .e()
        // The response goes to onLoaded without any code check and no toast, so the caller must
        // judge success itself.
        onLoaded(resp)
    }
}
