/*
 * Stand-in for LoadSir (kingja; not served), only the part the fragment bases call: register() wraps the view in a
 * layout (LoadService.loadLayout) that takes its place. Interim: the full stand-in comes from the libstubs branch.
 */
package com.kingja.loadsir.core

import android.view.View
import android.widget.FrameLayout

class LoadSir private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun register(target: View, onReload: (View) -> Unit): LoadService<Any> = LoadService(FrameLayout(target.context).apply { addView(target) })

    companion object {
        private val default = LoadSir()
        @JvmStatic
        fun getDefault() = default
    }
}

class LoadService<T>(val loadLayout: FrameLayout)
