package com.tellerel.core.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.BR
import com.tellerel.core.R
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import com.tellerel.core.uis.AnimDownloadProgressButton

/** Binding of layout activity_game_detail_new (data class GameDetailNewBinding, variable c), as the generator writes it. */
class GameDetailNewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    val conTitle: LinearLayout = root.findViewById(R.id.conTitle)
    val closeImg: ImageView = root.findViewById(R.id.closeImg)
    val shequ: TextView = root.findViewById(R.id.shequ)
    val favoriteImg: ImageView = root.findViewById(R.id.favoriteImg)
    val shareImg: ImageView = root.findViewById(R.id.shareImg)
    val tab: TabLayout = root.findViewById(R.id.tab)
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
    val download: AnimDownloadProgressButton = root.findViewById(R.id.download)
    private var dirty = true
    var c: GameDetailNewActivity.ClickHandler? = null
        set(value) {
            field = value
            dirty = true
            notifyPropertyChanged(BR.c)
            requestRebind()
        }

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.c) return false
        c = value as GameDetailNewActivity.ClickHandler?
        return true
    }

    override fun executeBindings() {
        dirty = false
        val c = c
        download.setOnClickListener(c?.let { View.OnClickListener { c.onDownloadClick() } })
        favoriteImg.setOnClickListener(c?.let { View.OnClickListener { c.onFavoriteClick() } })
        shareImg.setOnClickListener(c?.let { View.OnClickListener { c.onShareClick() } })
        shequ.setOnClickListener(c?.let { View.OnClickListener { c.onCommunityClick() } })
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty
}
