package com.tellerel.core.pager.home

import androidx.fragment.app.Fragment
import com.elvonex.core.CoreUtils
import com.elvonex.core.account.GameRepositoryImpl
import com.elvonex.core.account.TradeApi
import com.elvonex.core.api.addAppointmentRequest
import com.elvonex.core.api.appointmentsRequest
import com.elvonex.core.api.recommendedQunsRequest
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.YuYue
import com.tellerel.core.R
import com.tellerel.core.adapters.RankAdapter2
import com.tellerel.core.adapters.v3.HomeGroupChatListAdapter
import com.tellerel.core.pager.ListPage
import com.tellerel.core.pager.TextRows
import com.tellerel.core.pager.gamelist.GameListFragmentFactory
import com.rxlife.coroutine.RxLifeScope

/** The home "find" pages (HomeFindTabAdapter), one per position: rankings, category games, server openings, reservations, groups. */
object HomeFragmentFactory {
    fun newInstance(position: Int): Fragment = when (position) {
        0 -> HomeRankFragment()
        1 -> GameListFragmentFactory.newInstance(0)
        2 -> HomeKaifuFragment()
        3 -> HomeYuyueFragment()
        else -> HomeQunFragment()
    }
}

/** The rankings (period 1, all types), page by page. */
class HomeRankFragment : ListPage<Game>(RankAdapter2()) {
    override fun load() = GameRepositoryImpl.getRankList(1, 0, page, pages())
}

/** The server openings of all games. */
class HomeKaifuFragment : ListPage<Server>(TextRows { "${it.time1} ${it.time2}  ${it.type.orEmpty()}" }) {
    override fun load() = TradeApi.getServers(0, page, pages())
}

/** The games open for reservation; a tap reserves one. */
class HomeYuyueFragment : ListPage<YuYue>(TextRows { "${it.name}  ${it.time}" }) {
    init {
        adapter.setOnItemClickListener { _, _, i ->
            RxLifeScope().launch { addAppointmentRequest(adapter.getItem(i).gid) { CoreUtils.toast("预约成功") } }
        }
    }

    override fun load() {
        RxLifeScope().launch { appointmentsRequest { show(it) } }
    }
}

/** The recommended groups (the tuijian ones first), joined from their rows. */
class HomeQunFragment : ListPage<GroupChatItem>(HomeGroupChatListAdapter(R.layout.item_home_group_chat, arrayListOf())) {
    override fun load() {
        RxLifeScope().launch { recommendedQunsRequest(0, page) { _, _, list, tuijian -> show(tuijian + list) } }
    }
}
