/*
 * Holds one game's fields; icon, tuijianzhishu, zhekou, video_url and video_img may be null, while
 * the others default to empty strings, zero or an empty list.
 */
package com.elvonex.core.beans

data class Game(
    val gid: String = "",
    val gameId: String = "",
    val name: String = "",
    val summary: String = "",
    val icon: String? = null,
    val tuijianzhishu: String? = null,
    val zhekou: String? = null,
    val biaoqian: ArrayList<String> = ArrayList(),
    val system_type: Int = 0,
    val size: String = "",
    val type: String = "",
    val point: String = "",
    val fenlei: String = "",
    val video_url: String? = null,
    val video_img: String? = null
)
