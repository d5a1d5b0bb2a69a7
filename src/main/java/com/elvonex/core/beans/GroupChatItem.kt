/*
 * A group entry whose join flag and url can change after creation.
 */
package com.elvonex.core.beans

data class GroupChatItem(
    val id: String = "",
    val name: String = "",
    var join: Int = 0,
    var url: String = ""
)
