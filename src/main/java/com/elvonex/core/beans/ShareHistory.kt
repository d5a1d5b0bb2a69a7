package com.elvonex.core.beans

/** A friend I invited (app&invite_record). */
data class ShareHistory(val uid: String = "", val user_name: String = "", val time: String = "")
