/*
 * Builds the home top tabs for ViewPager2 from a list of IndexTop entries. Each page's fragment is
 * chosen by the entry's type code rather than by its position.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.beans.Nav
import com.tellerel.core.pager.home.pager.HomeNavFragment
import com.tellerel.core.pager.home.pager.HomeNavListFragment
import com.tellerel.core.pager.home.pager.HomeRecommendFragment
import com.tellerel.core.pager.home.pager.HomeSimpleFragment
import com.tellerel.core.pager.home.pager.HomeTypeFragmentFactory
import com.tellerel.core.pager.home.pager.HomeYxNewFragment

class HomeTopTabAdapter(val context: Fragment, val titles: ArrayList<IndexTop>) : FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        // ViewPager2 passes positions from 0 up to getItemCount, which is titles.size, so this
        // index stays in range while the list is unchanged.
        val type = titles[position].type
        // Types 4, 1, 5, 6 and 7 get dedicated fragments. Type 6 and any unlisted type wrap the
        // code in a Nav, so an entry of type 9 opens HomeNavListFragment with Nav(type = 9).
        return when(type) {
            4 -> {
                HomeTypeFragmentFactory.newInstance(titles[position].type)
            }
            1 -> {
                HomeYxNewFragment.newInstance(titles[position].type)
            }
            5 -> {
                HomeSimpleFragment.newInstance()
            }
            6 -> {
                HomeNavFragment.newInstance(Nav(type = titles[position].type))
            }
            7 -> HomeRecommendFragment.newInstance()
            else -> {
                HomeNavListFragment.newInstance(Nav(type = titles[position].type))
            }
        }
    }

    override fun getItemCount(): Int = titles.size
}
