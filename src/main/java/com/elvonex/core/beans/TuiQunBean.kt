package com.elvonex.core.beans

/** A recommended group (app2022&qun_tuijian), as GroupChatItem: joined by id; join 1 = joined. */
typealias TuiQunBean = GroupChatItem
