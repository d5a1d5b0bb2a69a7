/*
 * Checks the game-discovery calls against the Backend by comparing names, counts and paging
 * numbers that reach each callback with the api.json data. Most tests end by setting
 * Backend.offline and expecting the call's fixed error text. The reservation test switches
 * MMKVConsts.uid to show that reservations are kept per user and are refused when the uid is
 * empty.
 */
package com.elvonex.core.api

import backend.Backend
import com.elvonex.core.account.GameRepositoryImpl
import com.elvonex.core.account.SearchRepositoryImpl
import com.elvonex.core.account.TradeApi
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.Text
import com.elvonex.core.dao.MMKVConsts
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home feed, categories, rankings, search, server openings and reservations. */
class FindGamesTest : ApiTest() {
    @Test
    fun homeFeed() {
        assertEquals("星河传说", got<HomeV3> { HomeV3NewLoader(it) }.game[0].name)
        assertEquals("夏日活动", got<HomeV3> { HomeV3Loader(it) }.slide[0].game_name)
        // NewsListLoader(0, 2) passes the list first and then two numbers. The expected values are
        // the list size, both numbers and the first title.
        assertEquals(listOf(2, 2, 2, "开服公告"), got { cb -> NewsListLoader(0, 2) { l, p, m -> cb(listOf(l.size, p, m, l[0].title)) } })
    }

    @Test
    fun categoriesAndTheirGames() {
        // Index 1 of the listen result is the beans list given to success, and each element is
        // cast to Sort to read its name.
        assertEquals(listOf("a", "b"), (listen { GameRepositoryImpl.getSortList(it) }[1] as List<*>).map { (it as Sort).name })
        // Element 1 of the sorted list is checked, so the order in which the Backend returns games
        // matters.
        assertEquals("三国群英", got<ArrayList<Game>> { cb -> sortedGamesRequest("1", 1) { _, _, l -> cb(l) } }[1].name)
        assertEquals("星河传说", got<Chosen> { cb -> chosenGameRequest(1, 1, cb) }.list[0].name)
        Backend.offline = true
        assertEquals(listOf("error", "查询失败"), listen { GameRepositoryImpl.getSortList(it) })
        assertEquals(listOf("error", "查询失败"), listen { GameRepositoryImpl.getSortGameList(1, 1, it) })
    }

    @Test
    fun rankings() {
        val r = listen { GameRepositoryImpl.getRankList(2, 0, 1, it) }
        // getRankList(2, 0, 1) gives three games, with 1 and 1 as the numbers after the list, and
        // its first game is 星河传说. getRankList(1, ...) gives two games.
        assertEquals(listOf(3, 1, 1, "星河传说"), listOf(size(r[1]), r[2], r[3], ((r[1] as List<*>)[0] as Game).name))
        assertEquals(2, size(listen { GameRepositoryImpl.getRankList(1, 0, 1, it) }[1]))
        Backend.offline = true
        assertEquals(listOf("error", "查询失败"), listen { GameRepositoryImpl.getRankList(1, 0, 1, it) })
    }

    @Test
    fun searchAndHotWords() {
        assertEquals("星河传说", (listen { SearchRepositoryImpl().search("星河", it) }[1] as List<*>).map { (it as Game).name }.single())
        assertEquals(listOf("a", "b"), (listen { SearchRepositoryImpl().searchHot(it) }[1] as List<*>).map { (it as Text).name })
        Backend.offline = true
        assertEquals(listOf("error", "查询失败,请稍后重试"), listen { SearchRepositoryImpl().search("星河", it) })
    }

    @Test
    fun serverOpeningsAndReservation() {
        // Servers for 0 and 2 give a list of 2, followed by 2 and 2.
        assertEquals(listOf(2, 2, 2), listen { TradeApi.getServers(0, 2, it) }.let { listOf(size(it[1]), it[2], it[3]) })
        assertEquals(listOf("a", "b"), got<List<String>> { cb -> appointmentsRequest { cb(it.map { y -> y.name }) } })
        assertEquals(Unit, got<Unit> { cb -> addAppointmentRequest("3") { cb(Unit) } })
        assertEquals(Unit, got<Unit> { cb -> addAppointmentRequest("2") { cb(Unit) } })
        // A second add of 2 and an add of 1 both get the repeat-claim text. The later list then
        // reads 3, 1, 2 in that order.
        assertEquals("不可重复领取", fails<Unit> { cb -> addAppointmentRequest("2") { cb(Unit) } })
        assertEquals("不可重复领取", fails<Unit> { cb -> addAppointmentRequest("1") { cb(Unit) } })
        assertEquals(listOf("3", "1", "2"), got<List<String>> { cb -> appointmentsRequest { cb(it.map { y -> y.gid }) } })
        // User 10002 can still reserve 1, and its list holds only 1 and 2, separate from 10001's
        // list.
        MMKVConsts.uid = "10002"
        assertEquals(Unit, got<Unit> { cb -> addAppointmentRequest("1") { cb(Unit) } })
        assertEquals(listOf("1", "2"), got<List<String>> { cb -> appointmentsRequest { cb(it.map { y -> y.gid }) } })
        // With an empty uid, adding a reservation fails with the login-prompt toast.
        MMKVConsts.uid = ""
        assertEquals("请先登录", fails<Unit> { cb -> addAppointmentRequest("2") { cb(Unit) } })
    }
}
