/*
 * Requests one page of coupon games with a signed GET request and, on code 1, passes the page
 * number, max_p and the list to onLoaded; any other code only shows the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoadCouponsRequest(private val page: Int, private val onLoaded: (Int, Int, ArrayList<CouponGame>) -> Unit) {
    suspend fun execute() {
        val resp = RxHttp
            .get(GlobalConsts.COUPONS)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.time())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("p", page)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toParser(LoadCouponsParser())
            .await()
        if (resp.code == 1) {
            // Both page values come from the response, not from the page argument.
            onLoaded(resp.p, resp.max_p, resp.data)
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
