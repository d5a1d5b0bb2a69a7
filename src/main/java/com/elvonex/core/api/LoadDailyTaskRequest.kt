/*
 * Loads the daily task data with a signed request and passes it to onLoaded on code 1, otherwise
 * shows the server message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoadDailyTaskRequest(private val onLoaded: (DailyTaskBean?) -> Unit) {
    suspend fun execute() {
        val resp = RxHttp
            .postForm(GlobalConsts.DailyTask)
            .add("member_id", MMKVConsts.sub)
            .add("t", CoreUtils.time())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("uid", MMKVConsts.uid)
            .add("language", MMKVConsts.language)
            .toParser(LoadDailyTaskParser())
            .await()
        if (resp.code == 1) {
            // data may be null here, which onLoaded accepts.
            onLoaded(resp.data)
        } else {
            CoreUtils.showToast(resp.message)
        }
    }
}
