package com.tellerel.core.uis.tablayout

import com.google.android.material.tabs.TabLayout

/** Builders of a TabLayout's look (LineIndicator, TabTextStyle): constructed with the TabLayout, applied by bind(). */
inline fun <reified T> TabLayout.buildIndicator(): T = T::class.java.getConstructor(TabLayout::class.java).newInstance(this)

inline fun <reified T> TabLayout.buildTextStyle(): T = T::class.java.getConstructor(TabLayout::class.java).newInstance(this)
