/*
 * Extension helpers that fill product-card views from discount, recommendation and tag strings.
 * bindProductTags and bindDiscountPrice both strip a 折 suffix from the discount text, then pick a
 * text size or layout from the remaining length. All of their showing and hiding goes through
 * setViewVisible, which visible only forwards to.
 */
package com.tellerel.core.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellerel.core.adapters.BiaoQianNewAdapter

/**
 * discount sets the discount badge, tuijian sets the recommendation text, and data fills the tag row.
 */
fun Context.bindProductTags(
    discount: String?,
    zhekou: TextView?,
    linZhe: LinearLayout?,
    tuijian: String?,
    tv: TextView,
    data: ArrayList<String>,
    rv: RecyclerView
) {
    if (discount.isNullOrEmpty()) {
        linZhe?.setViewVisible(false)
    } else {
        linZhe?.setViewVisible(true)
        // With the suffix stripped, a rate longer than three characters is shrunk: 9.5折 gives 9.5
        // at 14sp, while 8.75折 gives 8.75 at 10sp.
        if (discount.contains("折")) {
            val rate = discount.replace("折", "")
            if (rate.length > 3) {
                zhekou?.setTextSize(10F)
            } else {
                zhekou?.setTextSize(14F)
            }
            zhekou?.setText(rate)
        } else {
            // Without the suffix the limit is two characters, so 0.1 is already drawn at 10sp.
            if (discount.length > 2) {
                zhekou?.setTextSize(10F)
            } else {
                zhekou?.setTextSize(14F)
            }
            zhekou?.setText(discount)
        }
    }
    tv.text = tuijian
    tv.setViewVisible(!tuijian.isNullOrEmpty())
    rv.layoutManager =
        object : LinearLayoutManager(this@bindProductTags, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    rv.adapter = BiaoQianNewAdapter(data)
}

/**
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setViewVisible(state: Boolean) {
    this.visibility = if (state) View.VISIBLE else View.GONE
}

fun bindDiscountPrice(
    zhekouV: String,
    view: FrameLayout,
    lin: LinearLayout,
    zhekouT: TextView,
    con: ConstraintLayout,
    zhekou2: TextView,
    jingpin: Boolean = false
) {
    // With an empty value and jingpin set, con shows the fixed label in place of the number badge.
    // Otherwise the whole frame is hidden.
    if (zhekouV.isEmpty()) {
        if (jingpin) {
            view.setViewVisible(true)
            lin.setViewVisible(false)
            con.setViewVisible(true)
            zhekou2.setTextSize(12F)
            zhekou2.text = "精品游戏"
        } else {
            view.setViewVisible(false)
        }
    } else {
        view.setViewVisible(true)
        val zhekou = if (zhekouV.contains("折")) {
            zhekouV.replace("折", "")
        } else {
            zhekouV
        }
        kotlin.runCatching {
            // Longer values switch to the con layout, so 8.75 is shown as "8.75 折" there. A short
            // value such as 9.5 goes into zhekouT inside lin.
            if (zhekou.length > 3) {
                lin.setViewVisible(false)
                con.setViewVisible(true)
                zhekou2.setTextSize(12F)
                zhekou2.text = "$zhekou 折"
            } else {
                lin.setViewVisible(true)
                con.setViewVisible(false)
                zhekouT.text = zhekou
                zhekou2.setTextSize(16F)
            }
        }.onFailure {
            view.setViewVisible(false)
        }
    }
}

fun View.visible(show: Boolean) = setViewVisible(show)
