package com.elvonex.core

import java.net.URLEncoder

/** Top-level forms of CoreUtils' helpers. */
fun dao() = CoreUtils.retrofitDao()
fun sign(s: String) = CoreUtils.sign(s)
fun httpSign(uid: String) = CoreUtils.httpSign(uid)
val time get() = CoreUtils.time()
fun getCurrent() = CoreUtils.time()
fun String.encryptMD5ToString() = CoreUtils.sign(this)
fun toast(msg: String?) = CoreUtils.showMessage(msg)
fun showMessage(msg: String?) = CoreUtils.showMessage(msg)
fun showToast(msg: String?) = CoreUtils.showMessage(msg)

/** Encodes a profile value for the form (URL-encoded UTF-8); request signatures come from sign. */
fun encode(s: String): String = URLEncoder.encode(s, "UTF-8")
