/*
 * Loads the game list for the dynamic feature from DYNAMIC_Game, sending only the session fields,
 * a time stamp and a sign. DynamicGameListParser gives Codes<DynamicGameBean>, and
 * DynamicGameListCallback passes its data list to the caller.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object DynamicGameListRequest {
    suspend fun loadDynamicGameList(callback: (ArrayList<DynamicGameBean>?) -> Unit) {
        RxHttp.postForm(GlobalConsts.DYNAMIC_Game)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(DynamicGameListParser())
            .awaitResult(DynamicGameListCallback(callback))
            .getOrElse {
                // A thrown failure gives the caller null without any toast.
                callback(null)
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class DynamicGameListCallback(
        private val callback: (ArrayList<DynamicGameBean>?) -> Unit
    ) : (Codes<DynamicGameBean>) -> Unit {
        override fun invoke(result: Codes<DynamicGameBean>) {
            if (result.code == 1) {
                // On code 1 with null data, the callback is skipped; codes other than 1 show the
                // server message and also skip it.
                result.data?.let {
                    callback(it)
                }
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
