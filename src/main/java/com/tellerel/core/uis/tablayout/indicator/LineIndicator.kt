/*
 * Replaces a TabLayout's selected-tab indicator with a rounded bar of set width, height and
 * colour. The setters only store values and return this for chaining. Nothing reaches the
 * TabLayout until bind(), so later setter calls need another bind().
 */
package com.tellerel.core.uis.tablayout.indicator

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.google.android.material.tabs.TabLayout

/** A fixed-size rounded line under the selected tab. */
class LineIndicator(private val tabLayout: TabLayout) {
    private var width = 0
    private var height = 0
    private var color = 0

    fun setWidth(width: Int) = apply { this.width = width }
    fun setHeight(height: Int) = apply { this.height = height }
    fun setColor(color: Int) = apply { this.color = color }

    fun bind() {
        // A radius of half the height gives round ends; for example, height 6 gives radius 3.
        val line = GradientDrawable().apply { setColor(color); cornerRadius = height / 2F }
        tabLayout.setSelectedTabIndicator(LayerDrawable(arrayOf(line)).apply {
            // A fixed layer size keeps the bar at the given width instead of stretching it across
            // the tab. Centre gravity places it in the middle.
            setLayerSize(0, width, height)
            setLayerGravity(0, Gravity.CENTER)
        })
        tabLayout.setSelectedTabIndicatorHeight(height)
        tabLayout.setSelectedTabIndicatorColor(color)
    }
}
