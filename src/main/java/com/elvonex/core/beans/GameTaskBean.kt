package com.elvonex.core.beans

/** A game task (wap&renwu_list): taken and rewarded by id. */
data class GameTaskBean(val id: String = "", val gid: String = "", val name: String = "", val jiangli: String = "", val status: Int = 0)
