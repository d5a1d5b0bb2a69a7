package com.elvonex.core.api

import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import j.f0
import j.i.j.h0

suspend fun taskRewardRequest(id: String, onSuccess: () -> Unit) {
    // Same fields as gameTaskRequest, sent to GetGameTaskReward instead.
    val code = h0.G0(GlobalConsts.GetGameTaskReward)
        .v1("member_id", MMKVConsts.sub)
        .v1("uid", MMKVConsts.uid)
        .v1("id", id)
        .f0(TaskRewardRequestParser()).e()
    // Any other code only shows the server message.
    if (code.code == 1) {
        onSuccess()
    } else {
        showMessage(code.message)
    }
}
