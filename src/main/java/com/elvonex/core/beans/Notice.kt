package com.elvonex.core.beans

/** A message: read (message_read; read 1 = read) and deleted by id. */
data class Notice(val id: Int = 0, val title: String = "", val content: String = "", val time: String = "", val read: Int = 0)
