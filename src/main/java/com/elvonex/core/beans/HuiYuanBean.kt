package com.elvonex.core.beans

/** My membership (app2022&huiyuan): vip 1 = member, until time; the plans on sale, each paid by its id (huiyuan_pay) at its money. */
data class HuiYuanBean(val vip: Int = 0, val time: String = "", val list: ArrayList<Item> = ArrayList()) {
    data class Item(val id: String = "", val money: String = "")
}
