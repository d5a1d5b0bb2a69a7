package com.elvonex.core.beans

/** A points-mall product (app&mall), as PointMallBean. */
typealias PointSmallProduct = PointMallBean
