package com.elvonex.core.beans

/** My membership (app2022&huiyuan): vip 1 = member, until time. */
data class HuiYuanBean(val vip: Int = 0, val time: String = "")
