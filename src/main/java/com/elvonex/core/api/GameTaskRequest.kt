/*
 * Posts task id with the stored member and user ids to GlobalConsts.GetGameTask, unsigned, and
 * calls onSuccess on code 1; otherwise it shows the message.
 */
package com.elvonex.core.api

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun gameTaskRequest(id: String, onSuccess: () -> Unit) {
    val result = RxHttp.postForm(GlobalConsts.GetGameTask)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("id", id)
        .toParser(GameTaskRequestParser()).await()
    if (result.code == 1) {
        onSuccess()
    } else {
        showMessage(result.message)
    }
}
