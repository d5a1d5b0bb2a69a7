/*
 * Unwraps a Codes reply of TuiQunBean: code 1 forwards the list to the wrapped callback, and any
 * other code toasts the message.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.TuiQunBean
import com.elvonex.core.toast
import java.util.ArrayList

/**
 * 请求推群列表的回调
 */
class TuiQunListCallback(private val callback: (ArrayList<TuiQunBean>) -> Unit) : (Codes<TuiQunBean>) -> Unit {
    override fun invoke(result: Codes<TuiQunBean>) {
        if (result.code == 1) {
            callback(result.data)
        } else toast(result.message)
    }
}
