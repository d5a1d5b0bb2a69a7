/*
 * Works like BindingFragment but wraps the bound root in a LoadSir load layout, so the fragment
 * view can switch between state screens, and a reload tap is routed to reloadClick.
 */
package com.elvonex.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvonex.core.mvvm.viewmodel.BaseViewModel
import com.kingja.loadsir.core.LoadSir

abstract class BindingLoadSirFragment<VM : BaseViewModel, DB : ViewDataBinding>(@LayoutRes val layoutid: Int) :
        BaseFragment<VM>() {
    lateinit var db: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        db = DataBindingUtil.inflate(inflater, layoutid, container, false)

        loadSir = LoadSir.getDefault().register(db.root) { reloadClick() }

        db.lifecycleOwner = this

        // The wrapper must be returned instead of db.root, because register places the root inside
        // it.
        return loadSir.loadLayout
    }

    abstract fun reloadClick()
}
