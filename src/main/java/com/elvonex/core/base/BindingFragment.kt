/*
 * Inflates the subclass's layout through data binding and returns the binding root as the fragment
 * view, so db is ready before onViewCreated runs initData and initView.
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

abstract class BindingFragment<VM : BaseViewModel, DB : ViewDataBinding>(@LayoutRes val layoutid: Int) : BaseFragment<VM>() {
    lateinit var db: DB
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        db = DataBindingUtil.inflate(inflater, layoutid, container, false)
        // Lets LiveData-bound expressions in the layout observe this fragment and update with it.
        db.lifecycleOwner = this
        return db.root
    }

    abstract fun reloadClick()

}
