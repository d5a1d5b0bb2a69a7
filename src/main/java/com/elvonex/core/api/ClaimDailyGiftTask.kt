/*
 * Sends a signed form POST that claims a daily task reward of the given type, then reports the
 * outcome with a toast and runs onSuccess only when the claim succeeds.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 领取每日任务奖励
 */
suspend fun claimDailyGiftTask(type: Int, onSuccess: () -> Unit) {
    val request = RxHttp.postForm(GlobalConsts.DailyTaskGift)
        .add("member_id", MMKVConsts.sub)
        .add("t", time)
        .add("type", type)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("uid", MMKVConsts.uid)
        .add("language", MMKVConsts.language)

    val result = request.toClass<Code<Any>>().await()
    // Code 1 is the only success case: it shows a fixed toast, then runs onSuccess. Any other code
    // toasts the server's message and skips onSuccess.
    if (result.code == 1) {
        toast("领取成功")
        onSuccess()
    } else {
        toast(result.message)
    }
}
