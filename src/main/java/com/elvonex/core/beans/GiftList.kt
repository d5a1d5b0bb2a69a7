package com.elvonex.core.beans

/** A gift pack (app&lb): claimed by id. */
data class GiftList(val id: String = "", val gid: String = "", val gname: String = "", val name: String = "", val content: String = "")
