/*
 * Holds a game keyed by id rather than gid; id, name and number default to empty, biaoqian to an
 * empty list, and every other field may be null.
 */
package com.elvonex.core.beans

data class GameNew(
    val id: String = "",
    val name: String = "",
    val name2: String? = null,
    val icon: String? = null,
    val type: String? = null,
    val size: String? = null,
    val number: String = "",
    val point: String? = null,
    val pay: String? = null,
    val zhekou: String? = null,
    val tuijian: String? = null,
    val biaoqian: ArrayList<String> = ArrayList(),
    val video: String? = null,
    val image: String? = null
)
