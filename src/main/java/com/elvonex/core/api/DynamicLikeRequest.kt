package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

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
        // The sign is built from the uid alone, so the id and type values are not part of it.
        h0.G0(GlobalConsts.Dynamic_zan)
            .v1("language", MMKVConsts.language)
            .v1("member_id", MMKVConsts.sub)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("id", id)
            .v1("type", type)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .f0(LikeResultParser())
            .g(DynamicLikeCallback(callback))
            .getOrElse {
                // On failure the caller is told false first, and then a fixed toast is shown.
                callback(false)
                // 仅拼接错误信息，不做输出
                "sendDongTai: ${it.localizedMessage}"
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
        /**
         * Only code 1 counts as success. Any other code reports false and shows the server's
         * message.
         */
        override fun invoke(result: Code<String>) {
            if (result.code == 1) {
                callback(true)
            } else {
                callback(false)
                CoreUtils.showToast(result.message)
            }
        }
    }
}
