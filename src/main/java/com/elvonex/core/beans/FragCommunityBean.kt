package com.elvonex.core.beans

/** A page of news (shequ&news, shequ&my); a Data is one news item (shequ&news_info), as shequ&add sends it, deleted by id. */
data class FragCommunityBean(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<Data> = ArrayList(),
    val p: Int = 1,
    val max_p: Int = 1
) {
    data class Data(val id: String = "", val title: String = "", val content: String = "", val image: String = "")
}
