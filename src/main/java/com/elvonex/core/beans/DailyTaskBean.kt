package com.elvonex.core.beans

/** The daily tasks' state (app2022&renwu). */
data class DailyTaskBean(val list: ArrayList<Task> = ArrayList())
