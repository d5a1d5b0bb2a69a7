package com.elvonex.core.beans

/** A page of games of one category: the same envelope as Codes. */
data class CodeSort<T>(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<T> = ArrayList(),
    val p: Int = 1,
    val max_p: Int = 1
)
