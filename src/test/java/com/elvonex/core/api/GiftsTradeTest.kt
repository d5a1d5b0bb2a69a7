/*
 * Exercises game comments, gift codes and account trading against the Backend through ApiTest's
 * helpers. Comments need MMKVConsts.gid set and an Activity for posting. The gift test reuses the
 * code returned by a claim to find it in the user's gift list. Buying and order queries are
 * expected to end with the unpaid error. Posting a deal depends on the uid, so the sale test
 * switches users before posting, listing and deleting.
 */
package com.elvonex.core.api

import android.app.Activity
import backend.Backend
import com.elvonex.core.account.GameRepositoryImpl
import com.elvonex.core.account.TradeApi
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao.MMKVConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Game comments, gifts, account trading (buying answers unpaid) and selling. */
class GiftsTradeTest : ApiTest() {
    /**
     * Loads the comment list for the current gid. The !! fails the test if the callback receives
     * null.
     */
    private fun comments() = got<ArrayList<Pinglun>?> { GameRepositoryImpl.getPingLunList(it) }!!

    @Test
    fun gameComments() {
        MMKVConsts.gid = "1"
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // postPingLun takes an Activity built by Robolectric, and its Boolean result must be true.
        assertTrue(got { cb -> GameRepositoryImpl.postPingLun(activity, "1", null, null, "好玩", "5", "0", "0", null, null, cb) })
        val mine = comments()
        // The new comment comes first in a list of two, so one comment already exists in the data,
        // and deleting the new one leaves that single comment.
        assertEquals(listOf(2, "好玩"), listOf(mine.size, mine[0].content))
        assertEquals(1, got<Int> { cb -> loadDiscussList(1) { _, _, l -> cb(l.size) } })
        val id = mine[0].id
        assertTrue(got { cb -> GameRepositoryImpl.likePingLun(id, cb) })
        assertTrue(got { cb -> GameRepositoryImpl.deletePingLun(id, cb) })
        assertEquals(1, comments().size)
    }

    @Test
    fun gifts() {
        // getGifts(1, "") returns ten gifts, followed by 1 and 2 as the two numbers.
        assertEquals(listOf(10, 1, 2), listen { TradeApi.getGifts(1, "", it) }.let { listOf(size(it[1]), it[2], it[3]) })
        // The claimed code is the bean passed to success. It starts with LB and is later the only
        // code returned by loadGiftList.
        val code = listen { GameRepositoryImpl.claimGift("1", it) }[1] as String
        assertTrue(code.startsWith("LB"))
        assertEquals(listOf("error", "不可重复领取"), listen { GameRepositoryImpl.claimGift("1", it) })
        assertEquals(listOf("error", "记录不存在"), listen { GameRepositoryImpl.claimGift("99", it) })
        assertEquals(listOf(code), got { cb -> loadGiftList(1, 0) { _, _, l -> cb(l.map { it.code }) } })
        Backend.offline = true
        assertEquals(listOf("error", "领取失败"), listen { GameRepositoryImpl.claimGift("2", it) })
    }

    @Test
    fun tradeBrowseDetailBuy() {
        val deals = listen { TradeApi.getDeals(0, 0, "", "", "", 1, it) }[1] as List<*>
        assertEquals(2, deals.size)
        // searchDeals returns the same two deals, with ids 51 and 52.
        assertEquals(listOf("51" to "a", "52" to "b"), got<DealList> { GameApi.searchDeals(0, 0, 1, "", it) }.list.map { it.id to it.name })
        val id = (deals[1] as Deal).id
        // getProductDetail hands back an object whose setOnSuccessBean receives the detail as Any.
        // It is cast to DealProductDetail to read the price 88.
        assertEquals("88", (got<Any> { cb -> TradeApi.getProductDetail(id) { it.setOnSuccessBean(cb) } } as DealProductDetail).money)
        assertEquals(listOf("error", "未支付"), listen { TradeApi.buyGoods(1, id, "88", it) })
        assertEquals(listOf("error", "未支付"), listen { TradeApi.queryOrder("900", it) })
        Backend.offline = true
        assertEquals(listOf("error", "支付失败"), listen { TradeApi.buyGoods(1, id, "88", it) })
    }

    private fun sell(l: ResultListener) =
        TradeApi.addDeal2("满级号", "战力十万，装备齐全，欢迎选购", "", "星河传说", "1服", "1", "", "", "20001", "88", 1, l)

    @Test
    fun sellMyDealsDelete() {
        MMKVConsts.uid = "10002"
        // User 10002 receives error() without a message, while user 10001 can post the same deal.
        assertEquals(listOf("error"), listen { sell(it) })
        MMKVConsts.uid = "10001"
        assertEquals(listOf("success", "提交成功"), listen { sell(it) })
        // Only the newly posted deal is in 10001's list, so deleting it leaves the list empty.
        val mine = (listen { TradeApi.getMyDeals(0, 1, it) }[1] as List<*>).map { it as Deal }
        assertEquals(listOf("满级号"), mine.map { it.name })
        assertEquals(listOf("success", "删除成功"), listen { TradeApi.deleteDeal(mine[0].id, it) })
        assertEquals(0, size(listen { TradeApi.getMyDeals(0, 1, it) }[1]))
        Backend.offline = true
        // While offline, posting and deleting each return their own fixed failure text.
        assertEquals(listOf("error", "账号发布,请检查网络是否正常"), listen { sell(it) })
        assertEquals(listOf("error", "删除失败"), listen { TradeApi.deleteDeal(mine[0].id, it) })
    }
}
