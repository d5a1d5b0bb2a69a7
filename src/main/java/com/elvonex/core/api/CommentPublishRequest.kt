/*
 * Sends a new comment to the Dynamic_PingLunAdd endpoint and reports success as a Boolean. The
 * form holds the target dongtaiId, the pid and ppid values and the text. CommentPublishParser
 * reads the reply as Code<String>, and CommentPublishCallback maps its code.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object CommentPublishRequest {
    suspend fun publishComment(
        dongtaiId: String,
        pid: String,
        ppid: String,
        content: String,
        callback: (Boolean) -> Unit
    ) {
        // The sign is built from the uid alone, so the content and the ids are not covered by it.
        RxHttp.postForm(GlobalConsts.Dynamic_PingLunAdd)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("dongtai_id", dongtaiId)
            .add("pid", pid)
            .add("ppid", ppid)
            .add("content", content)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(CommentPublishParser())
            .awaitResult(CommentPublishCallback(callback))
            .getOrElse {
                // Reached when the call or parsing throws; this branch shows a toast and does not
                // invoke the callback.
                CoreUtils.showToast("发表失败")
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class CommentPublishCallback(
        private val callback: (Boolean) -> Unit
    ) : (Code<String>) -> Unit {
        override fun invoke(result: Code<String>) {
            // The callback is invoked only with true, on code 1; other codes show the server
            // message.
            if (result.code == 1) {
                callback(true)
            } else {
                CoreUtils.showToast(result.message)
            }
        }
    }
}
