/*
 * Collects the app's game, task, coupon, share and point-shop network calls in one singleton. Most
 * public methods start a coroutine in a new RxLifeScope. They then either hand the work to a
 * request object or build an RxHttp call inline. The inline calls send the same identity
 * parameters: uid, member_id, a time value from getCurrent, a sign made as the MD5 of uid, and
 * language. Each parses the body with its own converter and treats code 1 as success, passing the
 * data to the listener. Any other code shows the server message as a toast, and the listener is
 * not called.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.GrowthBean
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.beans.ShareRecordBean
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.TuiQunBean
import com.elvonex.core.beans.WealBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts.language
import com.elvonex.core.dao.MMKVConsts.sub
import com.elvonex.core.dao.MMKVConsts.uid
import com.elvonex.core.encryptMD5ToString
import com.elvonex.core.getCurrent
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


object GameApi {

    /**
     * Delegates fully to FetchSignRuleRequest. The listener gets the String it produces.
     */
    fun loadSignRule(listener: (String) -> Unit) {
        RxLifeScope().launch {
            FetchSignRuleRequest(listener).execute()
        }
    }

    fun loadGrowth(listener:(ArrayList<GrowthBean>)->Unit){
        RxLifeScope().launch{
            // The sign hashes only uid, so it does not change with t or with the other parameters.
            // The same device user always sends the same sign.
            val call = RxHttp.get(GlobalConsts.Growth).add("uid", uid)
                .add("member_id", sub)
                .add("t", getCurrent())
                .add("sign", uid.encryptMD5ToString())
                .add("uid", uid)
                .add("language", language).toParser(GrowthConverter())
            // await suspends until the response is parsed. If the request or parsing fails, the
            // exception ends this coroutine, so neither the listener nor the toast runs.
            val result = call.await()
            if (result.code==1){
                // On code 1 the converter must supply data, because the !! throws inside the
                // coroutine if data is null. loadShare instead skips a null.
                listener(result.data!!)
            }else{
               result.message.toast()
            }
        }
    }

    fun loadTasks(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().launch {
            // The action is chosen by the ct and ac query values fixed in the base URL. RxHttp
            // appends the remaining parameters after them.
            val call = RxHttp.get(ApiConfig.default + "?ct=app&ac=dayrenwu").add("uid", uid)
                .add("t", getCurrent())
                .add("member_id", sub)
                .add("sign", uid.encryptMD5ToString())
                .add("language", language).toParser(DailyTaskConverter())
            val result = call.await()
            if (result.code==1){
                listener(result.data!!)
            }else{
                result.message.toast()
            }
        }
    }

    fun claimCoupon(id: String, day: String?, listener: () -> Unit) {
        // day may be null and is passed to ClaimCouponRequest unchanged. The listener takes no
        // arguments, so callers learn nothing beyond the fact that it was called.
        RxLifeScope().launch { ClaimCouponRequest(id = id,day,listener).execute() }
    }

    fun removeFavorite(id: String, type: Int, listener: () -> Unit) {
        RxLifeScope().launch { RemoveFavoriteRequest(id = id,type,listener).execute() }
    }


    /**
     * The listener's two Int values and the list are filled by LoadCouponsRequest.
     */
    fun loadCoupons(page: Int, listener: (Int, Int, ArrayList<CouponGame>) -> Unit) {
        RxLifeScope().launch {
            LoadCouponsRequest(page,listener).execute()
        }
    }

    fun searchDeals(sort: Int, system: Int, page: Int, keyword: String, listener: (DealList) -> Unit) {
        RxLifeScope().launch {
            LoadTradeListRequest(sort=sort,keyword=keyword,page=page,system=system,listener).execute()
        }
    }

    fun fetchCoupon(id: Int, listener:(CouponGet?)->Unit){
        RxLifeScope().launch { FetchCouponRequest(id,listener).execute()}
    }

    fun loadDailyTask(listener: (DailyTaskBean?)->Unit){
        RxLifeScope().launch {  LoadDailyTaskRequest(listener).execute()}
    }

    fun finishTask(type: Int, listener: () -> Unit){
        // claimDailyGiftTask runs directly inside the launched coroutine, with no request object
        // in between.
        RxLifeScope().launch {  claimDailyGiftTask(type,listener)}
    }

    /**
     * This is a suspend function and starts no scope of its own, unlike the rest. The caller must
     * call it from a coroutine, and cancelling that coroutine cancels the request.
     */
    suspend fun loadTuiQun(listener: (ArrayList<TuiQunBean>) -> Unit) {
        val call = RxHttp.postForm(GlobalConsts.QUNTUIJIAN).add("uid", uid)
            .add("t", getCurrent())
            .add("sign", uid.encryptMD5ToString())
            .add("member_id", sub)
            .add("language", language)
            .toParser(TuiQunConverter())
        // awaitResult gives the response to TuiQunListCallback. That callback, not this method,
        // decides when to call the listener.
        call.awaitResult { response ->
            TuiQunListCallback(listener)(response)
        }
    }

    fun loadShareInfo(listener: (ShareInfo) -> Unit) {
        RxLifeScope().launch { friendInfoRequest(listener) }
    }

    fun loadShareRecords(listener: (ArrayList<ShareRecordBean>) -> Unit) {
        RxLifeScope().launch { friendCoinDistributeRequest(listener) }
    }

    fun loadSign(listener:(SignV3)->Unit){
        RxLifeScope().launch { mySignRequest(listener) }
    }

    fun receiveReward(type: String,listener: () -> Unit){
        RxLifeScope().launch { takeRewardRequest(type,listener) }
    }

    fun loadWeal(listener: (WealBean)->Unit){
        RxLifeScope().launch { wealRequest(listener) }
    }

    fun loadMoneyCard(listener: (MoneyCardBean)->Unit){
        RxLifeScope().launch { moneyCardRequest(listener) }
    }

    fun payMoneyCard(sqkId: String, type: String,listener: (MoneyCardPayBean)->Unit){
        RxLifeScope().launch { MoneyCardPayRequest(sqkId,type,listener) }
    }

    fun loadMyCoupons(type: Int, page: Int, listener: (Int, Int, ArrayList<MyCoupon>) -> Unit) {
        RxLifeScope().launch { MyCouponRequest(page, type, listener) }
    }

    fun loadMyOrders(page: Int, listener: (Int, Int, ArrayList<MyOrder>) -> Unit) {
        RxLifeScope().launch { MyOrderRequest(page,listener) }
    }

    fun loadTaskList(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().launch { TaskListRequest(listener) }
    }

    fun loadPointProducts(page: Int, listener: (String,Int, Int, ArrayList<PointSmallProduct>)->Unit){
        RxLifeScope().launch { PointSmallProductRequest(page,listener) }
    }

    fun loadProductDetail(id: String, listener: (ProductDetail) -> Unit) {
        RxLifeScope().launch { ProductDetailRequest(id,listener) }
    }

    fun loadProductStatus(id: String, listener: (Int) -> Unit){
        RxLifeScope().launch { ProductStatusRequest(id,listener) }
    }

    fun withdrawToMember(downUid:String,money:String,listener: () -> Unit){
        RxLifeScope().launch { WithdrawRequest(money,downUid,listener) }
    }

    fun loadShare(listener: (Share) -> Unit) {
        RxLifeScope().launch {
            // Uses the GlobalConsts.SHARE endpoint rather than a query string on
            // ApiConfig.default.
            val call = RxHttp.get(GlobalConsts.SHARE).add("uid", uid)
                .add("t", getCurrent())
                .add("member_id", sub)
                .add("sign", uid.encryptMD5ToString())
                .add("language", language).toParser(ShareInfoConverter())
            val result=call.await()
                if (result.code==1){
                    // A success response with null data is silently ignored here: there is no
                    // callback and no toast.
                    result.data?.let {
                        listener(it)
                    }
                }else{
                    result.message.toast()
                }

        }
    }

    fun loadShareHistory(type:Int, page: Int, listener: (Int,Int, ArrayList<ShareHistory>)->Unit){
        RxLifeScope().launch {
            // type and p are sent as well, so the server filters the invite records by type and
            // pages them.
            val call = RxHttp.get(ApiConfig.default+"?ct=app&ac=invite_record").add("uid", uid)
                .add("t", getCurrent())
                .add("type",type)
                .add("member_id", sub)
                .add("p",page)
                .add("sign", uid.encryptMD5ToString())
                .add("language", language).toParser(ShareHistoryConverter())
            val result = call.await()
            if (result.code==1){
                // The listener gets the response's own p and max_p, not the page that was
                // requested. For example, a response with p 2 and max_p 5 calls listener(2, 5,
                // rows).
                listener(result.p,result.max_p,result.data!!)
            }else{
                result.message.toast()
            }
        }
    }

}
