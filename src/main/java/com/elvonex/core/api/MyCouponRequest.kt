/*
 * Loads one page of the user's coupons, filtered by type, with a signed GET, and reports that
 * page's data to the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun MyCouponRequest(p:Int,type:Int,callback:(p:Int,maxP:Int,data:ArrayList<MyCoupon>)->Unit){
    val request = RxHttp.get(GlobalConsts.MYCOUPON)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.getTime())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("p", p)
        .add("type",type)
        .add("member_id", MMKVConsts.sub)
        .add("language",MMKVConsts.language)
    val call = request.toParser(MyCouponParser())
    val codes = call.await()
    if(codes.code == 1){
        // Passes back the page number and max_p from the reply, not the requested p, alongside the
        // coupon list.
        callback(codes.p,codes.max_p,codes.data)
    }else{
        CoreUtils.showMessage(codes.message)
    }
}
