package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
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

import j.f0
import j.g
import j.i.j.h0

object GameApi {

    fun loadNotice(listener: (String) -> Unit) {
        RxLifeScope().a {
            FetchSignRuleRequest(listener).execute()
        }
    }

    fun loadGrowth(listener:(ArrayList<GrowthBean>)->Unit){
        RxLifeScope().a{
            val call = h0.q0(GlobalConsts.Growth).r1("uid", uid)
                .r1("member_id", sub)
                .r1("t", getCurrent())
                .r1("sign", uid.encryptMD5ToString())
                .r1("uid", uid)
                .r1("language", language).f0(GrowthConverter())
            val result = call.e() as Codes<GrowthBean>
            if (result.code==1){
                listener(result.data!!)
            }else{
               result.message.toast()
            }
        }
    }

    fun loadTasks(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().a {
            val call = h0.q0(ApiConfig.default + "?ct=app&ac=dayrenwu").r1("uid", uid)
                .r1("t", getCurrent())
                .r1("member_id", sub)
                .r1("sign", uid.encryptMD5ToString())
                .r1("language", language).f0(DailyTaskConverter())
            val result = call.e() as Codes<Task>
            if (result.code==1){
                listener(result.data!!)
            }else{
                result.message.toast()
            }
        }
    }

    fun checkIn(id: String, day: String?, listener: () -> Unit) {
        RxLifeScope().a { ClaimCouponRequest(id = id,day,listener).execute() }
    }

    fun submitAction(id: String, type: Int, listener: () -> Unit) {
        RxLifeScope().a { RemoveFavoriteRequest(id = id,type,listener).execute() }
    }


    fun loadCoupons(page: Int, listener: (Int, Int, ArrayList<CouponGame>) -> Unit) {
        RxLifeScope().a {
            LoadCouponsRequest(page,listener).execute()
        }
    }

    fun searchDeals(sort: Int, system: Int, page: Int, keyword: String, listener: (DealList) -> Unit) {
        RxLifeScope().a {
            LoadTradeListRequest(sort=sort,keyword=keyword,page=page,system=system,listener).execute()
        }
    }

    fun fetchCoupon(id: Int, listener:(CouponGet?)->Unit){
        RxLifeScope().a { FetchCouponRequest(id,listener).execute()}
    }

    fun loadDailyTask(listener: (DailyTaskBean?)->Unit){
        RxLifeScope().a {  LoadDailyTaskRequest(listener).execute()}
    }

    fun finishTask(type: Int, listener: () -> Unit){
        RxLifeScope().a {  claimDailyGiftTask(type,listener)}
    }

    suspend fun loadTuiQun(listener: (ArrayList<TuiQunBean>) -> Unit) {
        val call = h0.G0(GlobalConsts.QUNTUIJIAN).v1("uid", uid)
            .v1("t", getCurrent())
            .v1("sign", uid.encryptMD5ToString())
            .v1("member_id", sub)
            .v1("language", language)
            .f0(TuiQunConverter())
        call.g { response ->
            TuiQunListCallback(listener)(response)
        }
    }

    fun loadShareInfo(listener: (ShareInfo) -> Unit) {
        RxLifeScope().a { friendInfoRequest(listener) }
    }

    fun loadShareRecords(listener: (ArrayList<ShareRecordBean>) -> Unit) {
        RxLifeScope().a { friendCoinDistributeRequest(listener) }
    }

    fun loadSign(listener:(SignV3)->Unit){
        RxLifeScope().a { mySignRequest(listener) }
    }

    fun receiveReward(type: String,listener: () -> Unit){
        RxLifeScope().a { takeRewardRequest(type,listener) }
    }

    fun loadWeal(listener: (WealBean)->Unit){
        RxLifeScope().a { wealRequest(listener) }
    }

    fun loadMoneyCard(listener: (MoneyCardBean)->Unit){
        RxLifeScope().a { moneyCardRequest(listener) }
    }

    fun payMoneyCard(sqkId: String, type: String,listener: (MoneyCardPayBean)->Unit){
        RxLifeScope().a { MoneyCardPayRequest(sqkId,type,listener) }
    }

    fun loadMyCoupons(type: Int, page: Int, listener: (Int, Int, ArrayList<MyCoupon>) -> Unit) {
        RxLifeScope().a { MyCouponRequest(page, type, listener) }
    }

    fun loadMyOrders(page: Int, listener: (Int, Int, ArrayList<MyOrder>) -> Unit) {
        RxLifeScope().a { MyOrderRequest(page,listener) }
    }

    fun loadTaskList(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().a { TaskListRequest(listener) }
    }

    fun loadPointProducts(page: Int, listener: (String,Int, Int, ArrayList<PointSmallProduct>)->Unit){
        RxLifeScope().a { PointSmallProductRequest(page,listener) }
    }

    fun loadProductDetail(id: String, listener: (ProductDetail) -> Unit) {
        RxLifeScope().a { ProductDetailRequest(id,listener) }
    }

    fun loadProductStatus(id: String, listener: (Int) -> Unit){
        RxLifeScope().a { ProductStatusRequest(id,listener) }
    }

    fun withdrawToMember(downUid:String,money:String,listener: () -> Unit){
        RxLifeScope().a { WithdrawRequest(money,downUid,listener) }
    }

    fun loadShare(listener: (Share) -> Unit) {
        RxLifeScope().a {
            val call = h0.q0(GlobalConsts.SHARE).r1("uid", uid)
                .r1("t", getCurrent())
                .r1("member_id", sub)
                .r1("sign", uid.encryptMD5ToString())
                .r1("language", language).f0(ShareInfoConverter())
            val result=call.e() as Code<*>
            result.toString()
                if (result.code==1){
                    result.data?.let {
                        listener(it as Share)
                    }
                }else{
                    result.message.toast()
                }

        }
    }

    fun loadShareHistory(type:Int, page: Int, listener: (Int,Int, ArrayList<ShareHistory>)->Unit){
        RxLifeScope().a {
            val call = h0.q0(ApiConfig.default+"?ct=app&ac=invite_record").r1("uid", uid)
                .r1("t", getCurrent())
                .r1("type",type)
                .r1("member_id", sub)
                .r1("p",page)
                .r1("sign", uid.encryptMD5ToString())
                .r1("language", language).f0(ShareHistoryConverter())
            val result = call.e() as Codes<ShareHistory>
            if (result.code==1){
                listener(result.p,result.max_p,result.data!!)
            }else{
                result.message.toast()
            }
        }
    }

}
