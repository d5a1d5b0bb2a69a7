package com.elvonex.core.beans

/** A game a dynamic can name (dongtai&games), as Game. */
data class DynamicGameBean(val gid: String = "", val name: String = "", val icon: String = "")
