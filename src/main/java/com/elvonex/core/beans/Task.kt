package com.elvonex.core.beans

/** A task: its reward (jiangli) is taken by type; status 1 = done. */
data class Task(val type: String = "", val name: String = "", val jiangli: String = "", val status: Int = 0)
