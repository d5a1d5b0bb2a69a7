/*
 * Stand-in for JiGuang JVerification (not served here): one-key login needs a carrier, which is absent, so init succeeds
 * (8000) and pre-login answers a failure with no number.
 */
package cn.jiguang.verifysdk.api

import android.content.Context
import org.json.JSONObject

fun interface RequestCallback<T> {
    fun onResult(code: Int, msg: T)
}

fun interface PreLoginListener {
    fun onResult(code: Int, content: String?, operatorReturn: JSONObject?)
}

object JVerificationInterface {
    @JvmStatic
    fun init(context: Context, timeout: Int, callback: RequestCallback<String>) = callback.onResult(8000, "init success")

    @JvmStatic
    fun setDebugMode(debug: Boolean) {}

    @JvmStatic
    fun preLogin(context: Context, timeout: Int, listener: PreLoginListener) = listener.onResult(7001, "no carrier network", null)
}
