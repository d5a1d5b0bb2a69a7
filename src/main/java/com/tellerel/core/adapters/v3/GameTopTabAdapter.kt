/*
 * Supplies one fragment per title to a ViewPager2 game-list tab strip.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.gamelist.GameAllFragment
import com.tellerel.core.pager.gamelist.GameListFragmentFactory
import com.tellerel.core.pager.gamelist.GameServerFragment

class GameTopTabAdapter(val context: Fragment, val titles: ArrayList<String>) : FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 map to fixed fragments, with 1 and 2 built by the factory from that
        // number. Any further title falls back to another GameAllFragment, and the title text only
        // sets the count.
        return when(position) {
            0 -> GameAllFragment()
            1 -> GameListFragmentFactory.newInstance(1)
            2 -> GameListFragmentFactory.newInstance(2)
            3 -> GameServerFragment()
            else -> GameAllFragment()
        }
    }

    override fun getItemCount(): Int = titles.size
}
