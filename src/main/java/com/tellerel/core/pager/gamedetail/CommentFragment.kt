package com.tellerel.core.pager.gamedetail

import com.elvonex.core.account.GameRepositoryImpl
import com.tellerel.core.pager.gamedetail.newdetail.TextTabFragment

/** Tab 1: the comments on the game (MMKVConsts.gid). */
class CommentFragment : TextTabFragment() {
    override fun load() {
        GameRepositoryImpl.getPingLunList { show(it.orEmpty().map { p -> p.content }) }
    }
}
