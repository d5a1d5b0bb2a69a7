package com.elvonex.core.beans

/** A step of the growth road (app2022&growth_road), as Task. */
typealias GrowthBean = Task
