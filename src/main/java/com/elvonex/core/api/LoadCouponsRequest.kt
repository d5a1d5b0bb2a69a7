package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0
import java.util.ArrayList

class LoadCouponsRequest(private val page: Int, private val onLoaded: (Int, Int, ArrayList<CouponGame>) -> Unit) {
    suspend fun execute() {
        val resp = h0
            .q0(GlobalConsts.COUPONS)
            .r1("uid", MMKVConsts.uid)
            .r1("t", CoreUtils.time())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("p", page)
            .r1("member_id", MMKVConsts.sub)
            .r1("language", MMKVConsts.language)
            .f0(LoadCouponsCallback())
            .e()
        resp.toString()
        if (resp.code == 1) {
            // Order matters: onLoaded takes resp.p, then resp.max_p, then the list. Both are Int,
            // so swapping them would still compile.
            onLoaded(resp.p, resp.max_p, resp.data)
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
