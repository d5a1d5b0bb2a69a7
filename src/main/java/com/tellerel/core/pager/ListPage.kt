package com.tellerel.core.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.CoreUtils
import com.elvonex.core.callback.ResultCallbackAdapter

/** A page that shows what load() fetches for [page] in [adapter]'s list, under the banners it adds; more loads where the adapter has LoadMoreModule. */
abstract class ListPage<T>(val adapter: BaseQuickAdapter<T, *>) : Fragment() {
    lateinit var list: RecyclerView
    var page = 1
    val type get() = arguments?.getInt("type") ?: 0

    abstract fun load()

    /** Shows one page: the first replaces the list, later ones append; more loads while [maxP] is above the page. */
    fun show(data: List<T>, maxP: Int = page) {
        if (page == 1) adapter.setNewInstance(data.toMutableList()) else adapter.addData(data)
        if (adapter !is LoadMoreModule) return
        if (maxP > page) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(true)
    }

    /** A banner host above the list: [banner]'s pages side by side, one at a time. */
    fun banner(banner: RecyclerView.Adapter<*>) = RecyclerView(requireContext()).also {
        it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        it.adapter = banner
        PagerSnapHelper().attachToRecyclerView(it)
        (view as ViewGroup).addView(it, (view as ViewGroup).childCount - 1)
    }

    /** A ResultListener that shows a page of `List<T>` (or what [data] takes from the bean) and toasts a failure. */
    fun pages(data: (Any) -> List<T> = { it as List<T> }) = ResultCallbackAdapter().apply {
        setOnPageSuccess { bean, _, maxP -> show(data(bean), maxP) }
        setOnErrorMessage { CoreUtils.toast(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        list.adapter = adapter
        if (adapter is LoadMoreModule) adapter.loadMoreModule.setOnLoadMoreListener { page++; load() }
        load()
    }
}

/** Plain text rows, one [line] an item. */
class TextRows<T>(val line: (T) -> String) : BaseQuickAdapter<T, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(android.R.id.text1, line(item))
    }
}
