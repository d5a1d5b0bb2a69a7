/*
 * Sends a like for an id, with a caller-chosen type, to Dynamic_zan and reports the outcome as a
 * Boolean. LikeResultParser reads Code<String>, and only its code and message are used.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object DynamicLikeRequest {
    /**
     * 点赞请求
     * @param id 请求的ID
     * @param type 类型
     * @param callback 回调函数，参数表示是否成功
     */
    suspend fun sendLike(
        id: String,
        type: String,
        callback: (Boolean) -> Unit
    ) {
        // The type is sent as the given string, and the sign covers the uid only.
        RxHttp.postForm(GlobalConsts.Dynamic_zan)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("id", id)
            .add("type", type)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(LikeResultParser())
            .awaitResult(DynamicLikeCallback(callback))
            .getOrElse {
                // A thrown failure reports false, so every path ends in exactly one callback call.
                callback(false)
                CoreUtils.showToast("发表失败")
            }
    }

    /**
     * 自定义回调处理器
     * 直接在回调中处理响应
     */
    private class DynamicLikeCallback(
        private val callback: (Boolean) -> Unit
    ) : (Code<String>) -> Unit {
        override fun invoke(result: Code<String>) {
            // Code 1 maps to true; any other code maps to false and shows the server message.
            if (result.code == 1) {
                callback(true)
            } else {
                callback(false)
                CoreUtils.showToast(result.message)
            }
        }
    }
}
