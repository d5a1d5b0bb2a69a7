package com.elvonex.core.beans

/** A page of deals (V3 app&trade). */
data class DealList(val p: Int = 1, val max_p: Int = 1, val list: ArrayList<Deal> = ArrayList())
