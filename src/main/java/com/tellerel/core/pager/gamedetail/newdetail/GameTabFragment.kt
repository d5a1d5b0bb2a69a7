/*
 * Lists the titles of the game's activities, one per line, fetched for the gid given to
 * newInstance once the view exists.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import androidx.core.os.bundleOf
import com.rxlife.coroutine.RxLifeScope

/** Tab 4: the game's activities. */
class GameTabFragment : TextTabFragment() {
    companion object {
        fun newInstance(gid: String) = GameTabFragment().apply { arguments = bundleOf("gid" to gid) }
    }

    override fun load() {
        RxLifeScope().launch { GameActivityLoader(gid) { show(it.data.map { h -> h.title }) }.load() }
    }
}
