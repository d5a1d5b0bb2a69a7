package com.elvonex.core.beans

/** A line of the gold ledger (napp&goldlist), as PointDetail. */
data class GoldDetail(val name: String = "", val point: String = "", val time: String = "")
