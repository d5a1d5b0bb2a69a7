package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0

class LoadDailyTaskRequest(private val onLoaded: (DailyTaskBean?) -> Unit) {
    suspend fun execute() {
        val resp = h0
            .G0(GlobalConsts.DailyTask)
            .v1("member_id", MMKVConsts.sub)
            .v1("t", CoreUtils.time())
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .v1("uid", MMKVConsts.uid)
            .v1("language", MMKVConsts.language)
            .f0(LoadDailyTaskCallback())
            .e()
        if (resp.code == 1) {
            // Unlike the trade and sign-rule requests, onLoaded runs even when data is null, so it
            // must accept null.
            onLoaded(resp.data)
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
