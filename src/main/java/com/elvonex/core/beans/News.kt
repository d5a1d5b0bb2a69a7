package com.elvonex.core.beans

/** A news item of the home feed (app&index type 0, by classid). */
data class News(val id: String = "", val title: String = "", val time: String = "")
