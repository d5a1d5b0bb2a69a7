/*
 * Stand-in for LoadSir (not served here): LoadSir.getDefault().register(view) { reload } wraps the view in a FrameLayout
 * that shows either the view itself (success) or one Callback page at a time; a click on a page calls the reload listener.
 */
package com.kingja.loadsir.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor() {
    fun register(target: View, onReloadListener: Callback.OnReloadListener? = null): LoadService<Any> =
        LoadService(target, onReloadListener)

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}

fun interface Transport {
    fun order(context: Context, view: View)
}

class LoadService<T>(private val target: View, private val onReloadListener: Callback.OnReloadListener?) {
    val loadLayout = FrameLayout(target.context)
    private val pages = HashMap<Class<out Callback>, View>()

    init {
        val parent = target.parent as? ViewGroup
        val index = parent?.indexOfChild(target) ?: -1
        val params = target.layoutParams
        parent?.removeView(target)
        loadLayout.addView(target, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (params != null) parent?.addView(loadLayout, index, params) else parent?.addView(loadLayout, index)
    }

    private fun page(cls: Class<out Callback>): View = pages.getOrPut(cls) {
        val callback = cls.getDeclaredConstructor().newInstance()
        LayoutInflater.from(loadLayout.context).inflate(callback.onCreateView(), loadLayout, false).also {
            callback.onAttach(loadLayout.context, it)
            it.setOnClickListener { v -> onReloadListener?.onReload(v) }
            it.visibility = View.GONE
            loadLayout.addView(it)
        }
    }

    fun showCallback(cls: Class<out Callback>) {
        val shown = page(cls)
        for (i in 0 until loadLayout.childCount) loadLayout.getChildAt(i).visibility = View.GONE
        shown.visibility = View.VISIBLE
    }

    fun showSuccess() {
        for (i in 0 until loadLayout.childCount) loadLayout.getChildAt(i).visibility = View.GONE
        target.visibility = View.VISIBLE
    }

    /** Lets the caller change a state page's views, e.g. the message of an error page. */
    fun setCallBack(cls: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(loadLayout.context, page(cls))
        return this
    }
}
