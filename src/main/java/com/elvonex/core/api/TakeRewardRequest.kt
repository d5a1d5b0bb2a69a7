/*
 * Claims a reward of the given type through a signed GET to the take_jiangli action. Success runs
 * onSuccess with no toast, and failure toasts the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 按类型领取奖励
 */
suspend fun takeRewardRequest(type: String, onSuccess: () -> Unit) {
    val request = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=take_jiangli")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("type", type)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)

    // The data is decoded as Any and never read; only code and message decide the outcome.
    val result = request.toClass<Code<Any>>().await()

    if (result.code == 1) {
        onSuccess()
    } else {
        toast(result.message)
    }
}
