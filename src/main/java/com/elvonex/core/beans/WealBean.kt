package com.elvonex.core.beans

/** The benefits centre (app2022&fuli): its entries, as app&fuli's Nav. */
data class WealBean(val list: ArrayList<Nav> = ArrayList())
