package com.elvonex.core.beans

/** The data of qun_tuijian: a page of groups plus the recommended ones. */
data class RecommendedQuns(
    val p: Int = 1,
    val max_p: Int = 1,
    val list: ArrayList<GroupChatItem> = ArrayList(),
    val tuijian: ArrayList<GroupChatItem> = ArrayList()
)
