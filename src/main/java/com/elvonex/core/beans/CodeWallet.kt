package com.elvonex.core.beans

/** My wallet (zuan&wallet): diamond balance and earnings. */
data class CodeWallet(val zuan: String = "", val shouyi: String = "")
