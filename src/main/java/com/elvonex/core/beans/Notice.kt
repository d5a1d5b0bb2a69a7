package com.elvonex.core.beans

/** A message: read and deleted by id. */
data class Notice(val id: Int = 0, val title: String = "", val content: String = "", val time: String = "")
