package com.tellerel.core.pager.gamedetail.newdetail

import com.rxlife.coroutine.RxLifeScope

/** Tab 3: the first page of the game's (MMKVConsts.gid) account deals. */
class GamePlainTabFragment : TextTabFragment() {
    companion object {
        fun newInstance() = GamePlainTabFragment()
    }

    override fun load() {
        RxLifeScope().launch { DealDetailLoader(1) { show(it.data.map { d -> d.name }) }.load() }
    }
}
