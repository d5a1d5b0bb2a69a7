/*
 * Loads details for one coupon id with a signed GET request and hands the parsed result to
 * onLoaded.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FetchCouponRequest(private val id: Int, private val onLoaded: (CouponGet?) -> Unit) {
    suspend fun execute() {
        val resp = RxHttp
            .get(GlobalConsts.GETCOUPONS)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.time())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toParser(FetchCouponParser())
            .await()
        // No response code is checked here, so onLoaded gets whatever the parser returned, and the
        // caller must handle a null value.
        onLoaded(resp)
    }
}
