/*
 * Posts task id with the stored member and user ids to GlobalConsts.GetGameTaskReward and calls
 * onSuccess on code 1.
 */
package com.elvonex.core.api

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun taskRewardRequest(id: String, onSuccess: () -> Unit) {
    val result = RxHttp.postForm(GlobalConsts.GetGameTaskReward)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("id", id)
        .toParser(TaskRewardRequestParser()).await()
    if (result.code == 1) {
        onSuccess()
    } else {
        // The reply body is ignored; failure shows the server message and no callback runs.
        showMessage(result.message)
    }
}
