package com.elvonex.core.beans

/** A step of the growth road (app2022&growth_road), as Task. */
data class GrowthBean(val type: String = "", val name: String = "", val jiangli: String = "", val status: Int = 0)
