/*
 * Fetches the goldtask data from baseUrl() rather than baseUrlV3() and parses it as Code<TaskTop>.
 * Handling of the result is then posted to the UI thread of the supplied context.
 */
package com.elvonex.core.api

import android.content.Context
import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import org.jetbrains.anko.runOnUiThread
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun fetchTaskTop(context: Context, onResult: (TaskTop) -> Unit) {
    RxHttp.get("${ApiConfig.urls.baseUrl()}?ct=newapp&ac=goldtask")
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser<Code<TaskTop>>(TaskTopType()).await().also {
            // This is the only fetcher that switches threads itself. Both onResult and the failure
            // toast run inside the posted block once await has resumed.
            context.runOnUiThread {
                if (it.code == 1) {
                    it.data?.run(onResult)
                } else CoreUtils.toast(it.message)
            }
        }
}
