package com.tellerel.core.pager.home.pager

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvonex.core.api.HomeOthersLoader
import com.elvonex.core.api.HomeV3Loader
import com.elvonex.core.api.HomeV3NewLoader
import com.elvonex.core.api.NewsListLoader
import com.elvonex.core.api.categoriesRequest
import com.elvonex.core.api.fetchWealNav
import com.elvonex.core.api.sortedGamesRequest
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.News
import com.tellerel.core.R
import com.tellerel.core.adapters.GameHomeAdapter
import com.tellerel.core.adapters.HomeBannerAdapter
import com.tellerel.core.adapters.HomeChosenAdapter
import com.tellerel.core.adapters.HomeNew1BannerAdapter
import com.tellerel.core.adapters.HomeNewBannerAdapter
import com.tellerel.core.adapters.HomeYxAdapter
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.adapters.SortChosenAdapter1
import com.tellerel.core.pager.ListPage
import com.tellerel.core.pager.TextRows
import com.tellerel.core.utils.GameNavigator
import com.rxlife.coroutine.RxLifeScope

/** The home top tabs' pages (HomeTopTabAdapter), picked by the tab's type. */
class HomeNavFragment : ListPage<Nav>(NavAdapter(R.layout.item_nav, mutableListOf())) {
    companion object {
        fun newInstance(nav: Nav) = HomeNavFragment().apply { arguments = bundleOf("type" to nav.type) }
    }

    override fun load() {
        RxLifeScope().launch { fetchWealNav { show(it.data) } }
    }
}

/** A home section's games by the tab's type, page by page. */
class HomeNavListFragment : ListPage<GameNew>(GameHomeAdapter()) {
    companion object {
        fun newInstance(nav: Nav) = HomeNavListFragment().apply { arguments = bundleOf("type" to nav.type) }
    }

    override fun load() {
        RxLifeScope().launch { HomeOthersLoader(type, page) { show(it.list, it.max_p) } }
    }
}

/** The recommended feed: its slides in a banner, its games as chosen rows. */
class HomeRecommendFragment : ListPage<GameNew>(HomeChosenAdapter(mutableListOf(), "HomeRecommend")) {
    companion object {
        fun newInstance() = HomeRecommendFragment()
    }

    override fun load() {
        RxLifeScope().launch {
            HomeV3Loader {
                banner(HomeBannerAdapter(requireContext()).apply { setData(it.slide) })
                show(it.game)
            }
        }
    }
}

/** The news of the home feed (all classes), as plain rows. */
class HomeSimpleFragment : ListPage<News>(TextRows { "${it.title}  ${it.time}" }) {
    companion object {
        fun newInstance() = HomeSimpleFragment()
    }

    override fun load() {
        RxLifeScope().launch { NewsListLoader(0, page) { data, _, maxP -> show(data, maxP) } }
    }
}

/** The newer home feed: a slides banner, a games banner and the games' rows. */
class HomeYxNewFragment : ListPage<GameNew>(HomeYxAdapter(mutableListOf(), "HomeYxNew")) {
    companion object {
        fun newInstance(type: Int) = HomeYxNewFragment().apply { arguments = bundleOf("type" to type) }
    }

    override fun load() {
        RxLifeScope().launch {
            HomeV3NewLoader {
                banner(HomeNewBannerAdapter(requireContext()).apply { setData(it.slide) })
                banner(HomeNew1BannerAdapter(requireContext()).apply { setData(it.game) })
                show(it.game)
            }
        }
    }
}

/** The categories in a row; a tap on one (the first at the start) shows its games page by page; a tap on a game opens it. */
class HomeTypeFragment : ListPage<Game>(SortChosenAdapter1()) {
    private var sort = ""

    init {
        adapter.setOnItemClickListener { _, _, i -> GameNavigator.startGameDetail(requireContext(), adapter.getItem(i).gid) }
    }

    override fun load() {
        RxLifeScope().launch {
            if (sort.isEmpty()) categoriesRequest { sorts ->
                val row = LinearLayout(requireContext())
                sorts.forEach { s -> row.addView(TextView(context).apply { text = s.name; setPadding(20, 20, 20, 20); setOnClickListener { pick(s.id) } }) }
                (view as LinearLayout).addView(row, 0)
                sorts.firstOrNull()?.let { pick(it.id) }
            } else sortedGamesRequest(sort, page) { _, maxP, data -> show(data, maxP) }
        }
    }

    private fun pick(id: String) {
        sort = id
        page = 1
        load()
    }
}

object HomeTypeFragmentFactory {
    fun newInstance(type: Int): Fragment = HomeTypeFragment().apply { arguments = bundleOf("type" to type) }
}
