package com.elvonex.core.beans

/** A recommended group (app2022&qun_tuijian), as GroupChatItem: joined by id; join 1 = joined. */
data class TuiQunBean(val id: String = "", val name: String = "", val url: String = "", val join: Int = 0)
