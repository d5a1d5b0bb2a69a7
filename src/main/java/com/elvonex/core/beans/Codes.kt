package com.elvonex.core.beans

/** The backend's envelope for a page of a list: `data` is the page, `p` its number, `max_p` the last page. */
data class Codes<T>(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<T> = ArrayList(),
    val p: Int = 1,
    val max_p: Int = 1
)
