/*
 * Holds a single integer type, which defaults to zero.
 */
package com.elvonex.core.beans

data class IndexTop(val type: Int = 0)
