/*
 * Gives the games page three list tabs built on ListPage: every game, server openings and the
 * games of one type. Each load() asks for the current page and passes the result to show(). show()
 * replaces the list on page 1 and appends to it on later pages.
 */
package com.tellerel.core.pager.gamelist

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvonex.core.account.GameRepositoryImpl
import com.elvonex.core.api.serversRequest
import com.elvonex.core.api.sortedGamesRequest
import com.elvonex.core.beans.CodeSort
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.ServerV3
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.adapters.v3.GameListSoildAdapter
import com.tellerel.core.pager.ListPage
import com.tellerel.core.pager.TextRows
import com.rxlife.coroutine.RxLifeScope

/** The games page's tabs (GameTopTabAdapter): all games, the typed lists, server openings. */
class GameAllFragment : ListPage<Game>(GameListBorderAdapter(R.layout.item_game_list_border, arrayListOf())) {
    override fun load() {
        // The maxP from the answer tells show() whether more pages remain after this one.
        RxLifeScope().launch { sortedGamesRequest("0", page) { _, maxP, data -> show(data, maxP) } }
    }
}

/**
 * Each opening is one plain text line: name, both times, then type.
 */
class GameServerFragment : ListPage<ServerV3>(TextRows { "${it.name}  ${it.time1} ${it.time2}  ${it.type}" }) {
    override fun load() {
        RxLifeScope().launch { serversRequest(page, 0) { _, maxP, data -> show(data, maxP) } }
    }
}

/** The games of one type (the "type" argument). */
class GameListFragment : ListPage<Game>(GameListSoildAdapter(R.layout.item_game_list_soild, arrayListOf())) {
    /**
     * The page's bean is cast to CodeSort<Game> and its data is shown; any other bean type throws
     * ClassCastException.
     */
    override fun load() = GameRepositoryImpl.getSortGameList(type, page, pages { (it as CodeSort<Game>).data })
}

object GameListFragmentFactory {
    /**
     * The type travels as the "type" argument, which ListPage.type reads as 0 when absent.
     */
    fun newInstance(type: Int): Fragment = GameListFragment().apply { arguments = bundleOf("type" to type) }
}
