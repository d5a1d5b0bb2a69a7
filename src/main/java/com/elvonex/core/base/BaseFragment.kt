/*
 * Binds a view model each time the fragment's view is created, then runs initData and initView,
 * and defers lazyLoad until the first resume after that view exists. The needLoad flag and a
 * Handler make lazyLoad run at most once per view, 300 ms after resume, and a pending run is
 * cancelled when the view is destroyed.
 */
package com.elvonex.core.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.CoreUtils
import com.elvonex.core.mvvm.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel> : LifecycleFragment() {
    lateinit var vm: VM
    private val handler = Handler()
    lateinit var mActivity: AppCompatActivity
    private var needLoad = true

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(CoreUtils.getVmClazz(this))
    }

    abstract fun lazyLoad()
    abstract fun initData(savedInstanceState: Bundle?)

    open fun initView() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    /**viewmodel绑定*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here so that a recreated view, such as one restored from the back stack, gets its
        // own lazyLoad run.
        needLoad = true
        vm = createViewModel()
        initData(savedInstanceState)
        initView()
    }

    private val load = Runnable { lazyLoad() }

    override fun onResume() {
        super.onResume()
        //视图创建后首次恢复时延迟执行懒加载
        if (lifecycle.currentState == Lifecycle.State.STARTED && needLoad) {
            needLoad = false
            handler.postDelayed(load, 300)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(load)
    }

}
