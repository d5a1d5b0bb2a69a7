package com.elvonex.core.beans

import androidx.fragment.app.Fragment

/** One detail tab: its title, its page and its tag (the tab type); id only for custom tabs. */
class GameFragmentNav(val name: String, val fragments: Fragment, val tag: String, val id: String = "")
