/*
 * Posts a comment-list query for one item id to the Dynamic_PingLun endpoint and reports the
 * parsed result through the caller's callback. The form carries the language, sub and uid read
 * from MMKVConsts, plus a time stamp and a sign. CommentListParser turns the body into
 * Codes<DynamicBean> and CommentListCallback checks its code. A thrown network or parse failure
 * falls through to getOrElse.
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

/**
 * 评论列表请求类
 */
object CommentListRequest {

    /**
     * 请求评论列表数据
     * @param id 请求的ID
     * @param callback 回调函数，返回评论列表或null
     */
    suspend fun loadComments(
        id: String,
        callback: (Codes<DynamicBean>?) -> Unit
    ) {
        // The type field is fixed to 0 for this list.
        RxHttp.postForm(GlobalConsts.Dynamic_PingLun)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("id", id)
            .add("type", 0)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .toParser(CommentListParser())
            .awaitResult(CommentListCallback(callback))
            .getOrElse {
                // Reached when the call or the parser throws, so the callback still receives null.
                callback(null)
                CoreUtils.showToast("发表失败")
            }
    }

    /**
     * 自定义回调处理器
     * 在回调中处理响应
     */
    private class CommentListCallback(
        private val callback: (Codes<DynamicBean>?) -> Unit
    ) : (Codes<DynamicBean>) -> Unit {
        override fun invoke(result: Codes<DynamicBean>) {
            // Only code 1 passes the whole Codes object on; any other code yields null and shows
            // the server message as a toast.
            if (result.code == 1) {
                callback(result)
            } else {
                callback(null)
                CoreUtils.showToast(result.message)
            }
        }
    }
}
