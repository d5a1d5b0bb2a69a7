/*
 * An entry of a benefits list (see WealBean), Serializable so Intent extras can carry it.
 */
package com.elvonex.core.beans

import java.io.Serializable

data class Nav(
    val type: Int = 0,
    val name: String = "",
    val icon: String? = null,
    val gid: String? = null
) : Serializable
