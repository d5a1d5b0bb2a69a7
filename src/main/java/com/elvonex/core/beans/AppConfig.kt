/*
 * Holds a name and a kefu string, each empty by default.
 */
package com.elvonex.core.beans

data class AppConfig(val name: String = "", val kefu: String = "")
