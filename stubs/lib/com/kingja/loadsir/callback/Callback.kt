/* Stand-in for LoadSir's Callback (not served here): one state page of a LoadService, made from a layout. */
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    /** The layout of this state page. */
    abstract fun onCreateView(): Int

    open fun onAttach(context: Context, view: View) {}
}
