/*
 * A banner slide of HomeV3; biaoqian holds the tag strings BiaoqianAdapter shows, one chip each.
 */
package com.elvonex.core.beans

data class Slide(
    val game_name: String? = null,
    val image: String? = null,
    val icon: String? = null,
    val point: String = "",
    val type: String = "",
    val biaoqian: ArrayList<String> = ArrayList()
)
