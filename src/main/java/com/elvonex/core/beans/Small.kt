/*
 * Groups game entries under one uid; both fields of each entry may be null.
 */
package com.elvonex.core.beans

data class Small(val uid: String = "", val data: ArrayList<Data> = ArrayList()) {
    data class Data(val gid: String? = null, val gname: String? = null)
}
