/*
 * Styles tab labels by putting a centred TextView into each tab as its custom view, then switching
 * its size and typeface on selection. The setters store values for chaining; both sizes start at
 * 14 sp and neither is bold. bind() styles the tabs that exist now and adds a listener for later
 * changes. A tab added after bind() keeps its default look until it is selected or unselected.
 */
package com.tellerel.core.uis.tablayout.text

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Text size (sp) and boldness of the tabs, normal and selected; each tab's text becomes a custom TextView. */
class TabTextStyle(private val tabLayout: TabLayout) {
    private var normalBold = false
    private var selectBold = false
    private var normalSize = 14F
    private var selectSize = 14F

    fun setNormalBold(bold: Boolean) = apply { normalBold = bold }
    fun setSelectBold(bold: Boolean) = apply { selectBold = bold }
    fun setNormalTextSize(size: Float) = apply { normalSize = size }
    fun setSelectTextSize(size: Float) = apply { selectSize = size }

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        // A tab reuses the TextView made on its first styling. The id android.R.id.text1 lets
        // TabLayout put the tab's text into it.
        val text = tab.customView as? TextView ?: TextView(tabLayout.context).apply {
            id = android.R.id.text1
            gravity = Gravity.CENTER
            tab.customView = this
        }
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectSize else normalSize)
        // The inner if picks the selected or normal boldness; the outer if turns that into a
        // typeface.
        text.typeface = if (if (selected) selectBold else normalBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun bind() {
        // Each tab's selection state at bind time decides its starting style.
        for (i in 0 until tabLayout.tabCount) tabLayout.getTabAt(i)?.let { style(it, it.isSelected) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = style(tab, false)
            // Reselecting changes nothing, since the tab already has its selected style.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
