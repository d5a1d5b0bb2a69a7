package com.elvonex.core.beans

data class FragCommunityBean(val code: Int = 0, val message: String = "") {
    class Data
}
