package com.elvonex.core.beans

/** A line of the points (金币) ledger. */
data class PointDetail(val name: String = "", val point: String = "", val time: String = "")
