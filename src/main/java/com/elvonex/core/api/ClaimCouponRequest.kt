/*
 * Claims a coupon by sending a signed GET request built from stored user identifiers plus the
 * coupon id and optional day, then always shows the server message and runs onSuccess only when
 * the response code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ClaimCouponRequest(
    private val id: String,
    private val day: String?,
    private val onSuccess: () -> Unit
) {
    suspend fun execute() {
        val resp = RxHttp
            .get(GlobalConsts.GetCoupon)
            .add("uid", MMKVConsts.uid)
            .add("member_id", MMKVConsts.sub)
            .add("id", id)
            .add("t", CoreUtils.time())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("day", day)
            .toParser(ClaimCouponParser())
            .await()
        CoreUtils.showToast(resp.message)
        if (resp.code == 1) onSuccess()
    }
}
