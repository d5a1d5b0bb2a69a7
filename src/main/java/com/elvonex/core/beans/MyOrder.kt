package com.elvonex.core.beans

/** A points-mall order of mine (app&mall_order). */
data class MyOrder(val id: String = "", val name: String = "", val point: String = "", val time: String = "")
