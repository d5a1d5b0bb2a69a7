/*
 * Shows the content text of the game given to newInstance. The text is fetched in a coroutine once
 * the view is created and shown as a single line.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import androidx.core.os.bundleOf
import com.rxlife.coroutine.RxLifeScope

/** A custom tab: the game's content text. */
class GameCustomTabFragment : TextTabFragment() {
    companion object {
        fun newInstance(gid: String) = GameCustomTabFragment().apply { arguments = bundleOf("gid" to gid) }
    }

    override fun load() {
        RxLifeScope().launch { GameContentLoader(gid) { show(listOf(it.data.content)) }.load() }
    }
}
