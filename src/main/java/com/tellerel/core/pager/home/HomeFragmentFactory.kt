package com.tellerel.core.pager.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The home "find" pages (HomeFindTabAdapter), one per position. */
object HomeFragmentFactory {
    fun newInstance(position: Int): Fragment = Fragment().apply { arguments = bundleOf("position" to position) }
}
