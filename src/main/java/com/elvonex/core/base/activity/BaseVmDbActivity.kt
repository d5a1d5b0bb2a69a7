/*
 * onCreate inflates layoutId through DataBindingUtil, makes the activity the binding's lifecycle
 * owner, gets the ViewModel from ViewModelProvider and then calls initView2. Because binding and
 * viewModel are lateinit, both are usable in initView2 and later, but reading them before onCreate
 * throws.
 */
package com.elvonex.core.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.CoreUtils
import com.elvonex.core.mvvm.viewmodel.BaseViewModel

/** An activity with a data-bound layout and a ViewModel (the first type argument); initView2 runs once both exist. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: DB
    lateinit var viewModel: VM

    abstract fun initView2(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        // getVmClazz casts the direct generic superclass's first type argument, so a concrete
        // activity must extend this class directly with a concrete VM type, or that cast fails.
        viewModel = ViewModelProvider(this).get(CoreUtils.getVmClazz(this))
        initView2(savedInstanceState)
    }
}
