package com.elvonex.core.beans

/** A points-mall product (app&mall): opened by id; point is its price. */
data class PointMallBean(val id: String = "", val name: String = "", val image: String = "", val point: String = "")
