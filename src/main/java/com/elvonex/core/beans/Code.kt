package com.elvonex.core.beans

/** The backend's envelope for one object: `{"code":1,"message":"…","data":…}`; code 1 is success. */
data class Code<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T
)
