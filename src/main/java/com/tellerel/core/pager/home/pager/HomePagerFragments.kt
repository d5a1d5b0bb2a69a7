package com.tellerel.core.pager.home.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvonex.core.beans.Nav

/** The home top tabs' pages (HomeTopTabAdapter), picked by the tab's type. */
class HomeNavFragment : Fragment() {
    companion object {
        fun newInstance(nav: Nav) = HomeNavFragment().apply { arguments = bundleOf("type" to nav.type) }
    }
}

class HomeNavListFragment : Fragment() {
    companion object {
        fun newInstance(nav: Nav) = HomeNavListFragment().apply { arguments = bundleOf("type" to nav.type) }
    }
}

class HomeRecommendFragment : Fragment() {
    companion object {
        fun newInstance() = HomeRecommendFragment()
    }
}

class HomeSimpleFragment : Fragment() {
    companion object {
        fun newInstance() = HomeSimpleFragment()
    }
}

class HomeYxNewFragment : Fragment() {
    companion object {
        fun newInstance(type: Int) = HomeYxNewFragment().apply { arguments = bundleOf("type" to type) }
    }
}

object HomeTypeFragmentFactory {
    fun newInstance(type: Int): Fragment = Fragment().apply { arguments = bundleOf("type" to type) }
}
