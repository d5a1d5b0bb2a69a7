package com.elvonex.core.beans

/** A points-mall product (app&mall), as PointMallBean. */
data class PointSmallProduct(val id: String = "", val name: String = "", val image: String = "", val point: String = "")
