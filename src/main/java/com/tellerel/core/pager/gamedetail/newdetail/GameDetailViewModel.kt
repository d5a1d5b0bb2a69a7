package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameIndexTop
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.beans.Server
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.mvvm.viewmodel.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rxlife.coroutine.RxLifeScope

/** The game-detail screen's data: its game (posted on "game_gameTopDetail"), its tab list and its server pages. */
class GameDetailViewModel : BaseViewModel() {

    /** Makes gid the current game (MMKVConsts.gid, read by the server, deal and comment requests), posts its header, gives its tabs; a failed request gives code 0. */
    fun getGameTitleNav(gid: String, cb: Code<GameIndexTop>.() -> Unit) {
        MMKVConsts.gid = gid
        RxLifeScope().launch {
            GameTopLoader(gid) {
                MMKVConsts.gameName = it.name
                // Posted through the looper: an answer that is back at once would otherwise be set while the
                // screen's onCreate has not yet subscribed, and the bus hands a subscriber no earlier value.
                LiveEventBus.get<GameNewBean>("game_gameTopDetail").postDelay(it, 0)
            }.load()
        }
        RxLifeScope().launch {
            runCatching { GameTagLoader(gid) { it.cb() }.load() }.onFailure { Code(0, it.message.orEmpty(), GameIndexTop()).cb() }
        }
    }

    fun getGameService(page: Int, cb: Codes<Server>.() -> Unit) {
        RxLifeScope().launch { GameServerLoader(page) { it.cb() }.load() }
    }
}
