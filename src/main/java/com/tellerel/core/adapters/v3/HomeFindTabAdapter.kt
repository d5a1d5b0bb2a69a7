/*
 * Pages five home tabs, letting HomeFragmentFactory pick each fragment from its position.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.home.HomeFragmentFactory

class HomeFindTabAdapter(val context: Fragment) : FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        return HomeFragmentFactory.newInstance(position)
    }

    /**
     * The count is fixed at 5 and tied to no list, so the factory receives positions 0 through 4.
     */
    override fun getItemCount(): Int = 5
}
