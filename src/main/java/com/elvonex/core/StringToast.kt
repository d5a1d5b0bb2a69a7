package com.elvonex.core

/** `"text".toast()`: the receiver form of toast (a file of its own: same JVM signature as toast(String)). */
fun String.toast() = CoreUtils.showMessage(this)
