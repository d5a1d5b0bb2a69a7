package com.elvonex.core.api

import com.elvonex.core.account.GameRepositoryImpl
import com.elvonex.core.account.SearchRepositoryImpl
import com.elvonex.core.account.TradeApi
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.dao.MMKVConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** J15–J19: home feed, categories, rankings, search, server openings and reservations. */
class FindGamesTest : ApiTest() {
    @Test
    fun homeFeed() {
        assertNotNull(got<HomeV3> { HomeV3NewLoader(it) })
        assertNotNull(got<HomeV3> { HomeV3Loader(it) })
        assertEquals(listOf(2, 2, 2), got { cb -> NewsListLoader(0, 2) { l, p, m -> cb(listOf(l.size, p, m)) } })
    }

    @Test
    fun categoriesAndTheirGames() {
        assertEquals(2, size(rl { GameRepositoryImpl.getSortList(it) }[1]))
        assertEquals("三国群英", got<ArrayList<Game>> { cb -> sortedGamesRequest("1", 1) { _, _, l -> cb(l) } }[1].name)
        assertNotNull(got<Chosen> { cb -> chosenGameRequest(1, 1, cb) })
    }

    @Test
    fun rankings() {
        val r = rl { GameRepositoryImpl.getRankList(2, 0, 1, it) }
        assertEquals(listOf(3, 1, 1), listOf(size(r[1]), r[2], r[3]))
        assertEquals(2, size(rl { GameRepositoryImpl.getRankList(1, 0, 1, it) }[1]))
    }

    @Test
    fun searchAndHotWords() {
        assertEquals("星河传说", (rl { SearchRepositoryImpl().search("星河", it) }[1] as List<*>).map { (it as Game).name }.single())
        assertEquals(2, size(rl { SearchRepositoryImpl().searchHot(it) }[1]))
    }

    @Test
    fun serverOpeningsAndReservation() {
        assertEquals(listOf(2, 2, 2), rl { TradeApi.getServers(0, 2, it) }.let { listOf(size(it[1]), it[2], it[3]) })
        assertEquals(2, got<Int> { cb -> appointmentsRequest { cb(it.size) } })
        assertEquals(Unit, got<Unit> { cb -> addAppointmentRequest("2") { cb(Unit) } })
        assertEquals(3, got<Int> { cb -> appointmentsRequest { cb(it.size) } })
        MMKVConsts.uid = ""
        assertEquals("请先登录", fails<Unit> { cb -> addAppointmentRequest("2") { cb(Unit) } })
    }
}
