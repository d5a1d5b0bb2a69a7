/*
 * Declares the trade, deal, dynamics, gift, sign-in, task, server, points and shop calls. Each
 * reports through a ResultListener, except getProductDetail, which takes a function of
 * ResultCallbackAdapter instead.
 */
package com.elvonex.core.service

import com.elvonex.core.callback.ResultCallbackAdapter
import com.elvonex.core.callback.ResultListener

/** Trading, sign-in, task and points requests (implemented by TradeApi); results reach the listener. */
interface TradeService {
    fun queryOrder(oid: String, listener: ResultListener)
    fun makeUpSign(date: String, listener: ResultListener)
    /**
     * type is an Int, while goods_id and money are passed as Strings.
     */
    fun buyGoods(type: Int, goods_id: String, money: String, listener: ResultListener)
    fun deleteDeal(id: String, listener: ResultListener)
    fun getMyDeals(type: Int, page: Int, listener: ResultListener)
    fun getProductDetail(id: String, listener: (ResultCallbackAdapter) -> Unit)
    /**
     * Every argument is a String except system, an Int; images is a single String rather than a
     * list.
     */
    fun addDeal2(title: String, introduction: String, content: String, gname: String, sname: String, gid: String, twoPassword: String, images: String, xuid: String, money: String, system: Int, listener: ResultListener)
    fun getDeals(sort: Int, system: Int, smoney: String, emoney: String, keyword: String, page: Int, listener: ResultListener)
    fun getDynamics(page: Int, listener: ResultListener)
    fun getGifts(page: Int, keyword: String, listener: ResultListener)
    fun getTasks(listener: ResultListener)
    fun sign2(listener: ResultListener)
    fun getSignInfo(listener: ResultListener)
    fun getServers(type: Int, page: Int, listener: ResultListener)
    /**
     * Takes the same shape as AccountService.getPointDetail, with the page argument named page
     * instead of p.
     */
    fun getPointDetail(type: Int, page: Int, listener: ResultListener)
    fun getPointsMall(type: Int, page: Int, listener: ResultListener)
}
