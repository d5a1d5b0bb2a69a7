package com.tellerel.core.pager.gamelist

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The games page's tabs (GameTopTabAdapter): all games, the typed lists, server openings. */
class GameAllFragment : Fragment()

class GameServerFragment : Fragment()

object GameListFragmentFactory {
    fun newInstance(type: Int): Fragment = Fragment().apply { arguments = bundleOf("type" to type) }
}
