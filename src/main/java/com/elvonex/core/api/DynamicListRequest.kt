/*
 * Loads one page of the dynamic feed from DYNAMIC, sending the page number as p alongside the
 * session fields. DynamicListParser gives Codes<DynamicBean>, which DynamicListCallback passes on
 * whole.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object DynamicListRequest {
    /**
     * The page value is sent as given, with no range check here.
     */
    suspend fun loadDynamicList(page: Int, callback: (Codes<DynamicBean>?) -> Unit) {
        RxHttp.postForm(GlobalConsts.DYNAMIC)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("p", page)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(DynamicListParser())
            .awaitResult(DynamicListCallback(callback))
            .getOrElse {
                // A thrown failure gives null; a code other than 1 instead shows the message and
                // does not call back.
                callback(null)
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class DynamicListCallback(
        private val callback: (Codes<DynamicBean>?) -> Unit
    ) : (Codes<DynamicBean>) -> Unit {
        override fun invoke(result: Codes<DynamicBean>) {
            // On code 1 the whole Codes object goes to the caller, not just its data list.
            if (result.code == 1) {
                callback(result)
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
