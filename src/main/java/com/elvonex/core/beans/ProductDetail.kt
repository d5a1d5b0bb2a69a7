package com.elvonex.core.beans

/** A points-mall product's detail (app&mall_info by id). */
data class ProductDetail(val id: String = "", val name: String = "", val image: String = "", val point: String = "", val content: String = "")
