/*
 * Each test drives one group of benefit calls against the Backend loaded from api.json as user
 * 10001. Results are collected through ApiTest's got, fails and listen helpers and compared with
 * expected values. Many steps repeat a call to check that a second claim gets the repeat-claim
 * text. Later steps set Backend.offline to check the call's own failure text. A change made inside
 * a test, such as MMKVConsts.uid or Backend.offline, stays in force for every later call in that
 * test, so the order of steps matters.
 */
package com.elvonex.core.api

import backend.Backend
import com.elvonex.core.account.TradeApi
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.HuiYuanBean
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.WealBean
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.dao.MMKVConsts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Sign-in, tasks, benefits, coupons, points, and VIP/savings-card pay (answered unpaid). */
class BenefitsTest : ApiTest() {
    @Test
    fun signIn() {
        // The first sign-in succeeds, and the same call again on the same day is rejected with the
        // repeat-claim text.
        assertEquals(listOf("success", "签到成功"), listen { TradeApi.sign2(it) })
        assertEquals(listOf("error", "不可重复领取"), listen { TradeApi.sign2(it) })
        // A make-up sign-in for 2025-05-20 is accepted once. 2025-01-01 gets the out-of-range
        // error both times rather than the repeat error, so the refused call leaves nothing
        // behind.
        assertEquals(listOf("success"), listen { TradeApi.makeUpSign("2025-05-20", it) })
        assertEquals(listOf("error", "不可重复领取"), listen { TradeApi.makeUpSign("2025-05-20", it) })
        assertEquals(listOf("error", "超出补签期限"), listen { TradeApi.makeUpSign("2025-01-01", it) })
        assertEquals(listOf("error", "超出补签期限"), listen { TradeApi.makeUpSign("2025-01-01", it) })
        // The sign list holds exactly the make-up date and today, in that order, which confirms
        // that no entry was kept for 2025-01-01.
        assertEquals(listOf("2025-05-20", LocalDate.now().toString()), got<SignV3> { GameApi.loadSign(it) }.list.map { it.date })
        // From here on, every call meets an offline Backend. Each API is expected to hand its own
        // fixed failure text to error.
        Backend.offline = true
        assertEquals(listOf("error", "签到失败"), listen { TradeApi.sign2(it) })
        assertEquals(listOf("error", "补签失败,请稍后重试"), listen { TradeApi.makeUpSign("2025-05-21", it) })
    }

    @Test
    fun tasksAndRewards() {
        assertEquals(listOf("a", "b"), got<ArrayList<Task>> { GameApi.loadTaskList(it) }.map { it.name })
        // finishTask reports success only through a toast, so the latest toast is read after the
        // Unit callback has fired.
        got<Unit> { cb -> GameApi.finishTask(1) { cb(Unit) } }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertEquals("不可重复领取", fails<Unit> { cb -> GameApi.finishTask(1) { cb(Unit) } })
        // The daily task's type string is converted to Int and used as the task id for finishTask.
        // single() fails the test unless the daily list holds exactly one entry.
        val daily = got<DailyTaskBean?> { GameApi.loadDailyTask(it) }!!.list.single().type.toInt()
        got<Unit> { cb -> GameApi.finishTask(daily) { cb(Unit) } }
        assertEquals("不可重复领取", fails<Unit> { cb -> GameApi.finishTask(daily) { cb(Unit) } })
        // Id 9 is unknown to the Backend, so it gives the missing-record text instead of the
        // repeat text.
        assertEquals("记录不存在", fails<Unit> { cb -> GameApi.finishTask(9) { cb(Unit) } })
        // Under user 10002 the same daily task can be completed again, so completions are kept per
        // user.
        MMKVConsts.uid = "10002"
        got<Unit> { cb -> GameApi.finishTask(daily) { cb(Unit) } }
    }

    @Test
    fun benefitsAndRedPacket() {
        assertEquals("签到", got<WealBean> { GameApi.loadWeal(it) }.list[0].name)
        assertEquals(listOf("签到", "抽奖"), got<WealCodes<Nav>> { fetchWealNav(it) }.data.map { it.name })
        // The red packet is opened twice. The first open checks the amount string, and the second
        // shows that a repeat open still answers code 0 rather than an error.
        assertEquals("8.88", got<Code<String>> { AppApi.fetchFuDaiOpen(it) }.data)
        assertEquals(0, got<Code<String>> { AppApi.fetchFuDaiOpen(it) }.code)
    }

    @Test
    fun coupons() {
        // loadCoupons(2) hands three values to its callback. With this data, both numbers and the
        // list size are each 2.
        assertEquals(listOf(2, 2, 2), got { cb -> GameApi.loadCoupons(2) { p, m, l -> cb(listOf(p, m, l.size)) } })
        got<Unit> { cb -> GameApi.claimCoupon("5", "1") { cb(Unit) } }
        // drop(1) discards the first entry of the user's coupon list before the names are
        // compared.
        assertEquals(listOf("a", "b"), got { cb -> GameApi.loadMyCoupons(0, 1) { _, _, l -> cb(l.drop(1).map { it.name }) } })
        assertEquals("不可重复领取", fails<Unit> { cb -> GameApi.claimCoupon("5", "1") { cb(Unit) } })
        assertEquals("记录不存在", fails<Unit> { cb -> GameApi.claimCoupon("99", "1") { cb(Unit) } })
    }

    @Test
    fun points() {
        // The callback's first value is ignored. The next two values and the list size are each 2.
        assertEquals(listOf(2, 2, 2), got { cb -> GameApi.loadPointProducts(2) { _, p, m, l -> cb(listOf(p, m, l.size)) } })
        assertEquals(2, got<Int> { GameApi.loadProductStatus("1", it) })
        // listen returns the call name followed by its arguments, so index 1 is the beans list
        // passed to success.
        assertEquals(listOf("a", "b"), (listen { TradeApi.getPointDetail(0, 1, it) }[1] as List<*>).map { (it as PointDetail).name })
        // fetchTaskTop needs a Context, which is taken from the Robolectric application.
        assertEquals("30", got<TaskTop> { fetchTaskTop(RuntimeEnvironment.getApplication(), it) }.gold)
    }

    @Test
    fun vipAndSavingsCardStayUnpaid() {
        assertEquals("30", got<MoneyCardBean> { GameApi.loadMoneyCard(it) }.money)
        val plan = got<HuiYuanBean> { fetchMemberInfo(it) }.list.single()
        assertEquals("25", plan.money)
        // Paying for the single VIP plan ends with the unpaid toast, and fails asserts that the
        // callback never runs. The savings-card payment on the next line behaves the same way.
        assertEquals("未支付", fails<String> { PaymentRequest(plan.id, "alipay", it).pay() })
        assertEquals("未支付", fails<MoneyCardPayBean> { GameApi.payMoneyCard("1", "1", it) })
    }
}
