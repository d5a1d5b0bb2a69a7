package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 发布动态请求
 */
object DynamicPublishRequest {

    /**
     * 发布动态到服务器
     * @param video 视频
     * @param imgs 图片
     * @param content 动态内容
     * @param callback 回调函数，参数表示是否成功
     */
    suspend fun publishDynamic(
        video: String,
        imgs: String,
        content: String,
        callback: (Boolean) -> Unit
    ) {
        // The video, imgs and content go as given. The sign is built from the uid only, so the
        // content is not part of it.
        RxHttp.postForm(GlobalConsts.SenddongTai)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("video", video)
            .add("imgs", imgs)
            .add("content", content)
            .toParser(DynamicPublishParser())
            .awaitResult(DynamicPublishCallback(callback))
            .getOrElse {
                // Failure reports false before showing the fixed toast.
                callback(false)
                CoreUtils.showToast("发表失败")
            }
    }

    /**
     * 自定义回调处理器
     */
    private class DynamicPublishCallback(
        private val callback: (Boolean) -> Unit
    ) : (Code<String>) -> Unit {
        /**
         * Only code 1 counts as published. Any other code reports false and shows the server's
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
