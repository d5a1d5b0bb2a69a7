package com.elvonex.core.beans

/** A shipping address: added, edited (id, value) and deleted (id). */
data class Address(val id: String = "", val value: String = "")
