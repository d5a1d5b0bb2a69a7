package com.elvonex.core.base

import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService

/** Root of the fragment bases; holds the LoadSir state wrapper of the fragments that use one. */
abstract class LifecycleFragment : Fragment() {
    lateinit var loadSir: LoadService<*>
}
