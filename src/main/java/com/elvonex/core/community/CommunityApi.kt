package com.elvonex.core.community

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CommunityBean
import com.elvonex.core.beans.CommunityListBean
import com.elvonex.core.beans.CommunityPingLunBean
import com.elvonex.core.beans.FragCommunityBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.g
import j.i.j.h0

/**
 * 社区/资讯相关接口
 */

object CommunityApi {

    /**
     * @param page Int
     * @param id String
     * @param type Int
     * @param listener Function1<[@kotlin.ParameterName] FragCommunityBean, Unit>
     */
    suspend fun loadNewsFeed(
        page: Int,
        id: String,
        type: Int,
        listener: (FragCommunityBean) -> Unit
    ) {
        // The listener runs only when the response code is 1. Any other code shows the server
        // message instead, so callers get no callback on failure.
        h0.q0(GlobalConsts.SHEQUNEWS)
            .r1("uid", MMKVConsts.uid)
            .r1("id", id)
            .r1("t", CoreUtils.getTime())
            .r1("type", type)
            .r1("p", page) // 分页
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(FragCommunityParser())
            .g({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * 获取社区详情
     * @param id String
     * @param listener Function1<[@kotlin.ParameterName] CommunityBean.Data, Unit>
     */
    suspend fun loadCommunityDetail(
        id: String,
        listener: (CommunityBean.Data) -> Unit
    ) {
        // httpSign is given only uid here; id and t are not passed to it.
        h0.q0(GlobalConsts.SHEQU)
            .r1("uid", MMKVConsts.uid)
            .r1("id", id)
            .r1("t", CoreUtils.getTime())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(CommunityParser())
            .g({ if (it.code == 1) listener(it.data) else CoreUtils.toast(it.message) })
    }

    /**
     * 获取社区列表
     * @param type Int
     * @param listener Function1<[@kotlin.ParameterName] CommunityListBean, Unit>
     */
    suspend fun loadCommunityList(
        page: Int,// 分页
        type: Int,
        key: String = "",
        listener: (CommunityListBean) -> Unit
    ) {
        // key defaults to an empty string, which is still sent as keyword rather than left out.
        h0.q0(GlobalConsts.SHEQULIST)
            .r1("uid", MMKVConsts.uid)
            .r1("t", CoreUtils.getTime())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("p", page)
            .r1("type",type)
            .r1("keyword",key)
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(CommunityListParser())
            .g({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * 请求资讯详情
     * @param id String?
     * @param listener Function1<[@kotlin.ParameterName] Data, Unit>
     */
    suspend fun loadNewsInfo(id: String?, listener: (FragCommunityBean.Data) -> Unit) {
        // id may be null and is handed on unchanged.
        h0.q0(GlobalConsts.NEWSINFO)
            .r1("uid", MMKVConsts.uid)
            .r1("id", id)
            .r1("t", CoreUtils.getTime())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(NewsInfoParser())
            .g({ if (it.code == 1) listener(it.data) else CoreUtils.toast(it.message) })
    }

    /**
     * 评论列表获取
     * @param page Int
     * @param id String?
     * @param listener Function1<[@kotlin.ParameterName] CommunityPingLunBean, Unit>
     */
    suspend fun loadCommentList(page: Int, id: String?, listener: (CommunityPingLunBean) -> Unit) {
        // As in loadNewsInfo, a null id is handed on unchanged.
        h0.q0(GlobalConsts.NEWSPINGLUNLIST)
            .r1("uid", MMKVConsts.uid)
            .r1("id", id)
            .r1("t", CoreUtils.getTime())
            .r1("p", page)
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(CommentListParser())
            .g({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * 社区点赞
     * @param id String
     * @param listener Function0<Unit>
     */
    suspend fun toggleCommunityLike(id: String, listener: () -> Unit) {
        // The listener carries no data, so on code 1 the caller has to update any shown like state
        // itself.
        h0.q0(GlobalConsts.SHEQULISTZAN)
            .r1("uid", MMKVConsts.uid)
            .r1("id", id)
            .r1("t", CoreUtils.getTime())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(StringParser())
            .g({ if (it.code == 1) listener() else CoreUtils.toast(it.message) })
    }

    /**
     * The message is toasted and the listener runs on every result, success or not; the listener
     * gets the raw code and must decide for itself whether the comment was added.
     */
    suspend fun addComment(type: String, content: String, pid: String, puid: String, listener: (Int) -> Unit) {
        h0.G0(GlobalConsts.PINGLUNADD)
            .v1("uid", MMKVConsts.uid)
            .v1("content", content)
            .v1("t", CoreUtils.getTime())
            .v1("pid", pid)
            .v1("puid", puid)
            .v1("type", type)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .v1("member_id", MMKVConsts.sub)
            .v1("language",MMKVConsts.language)
            .f0(CodeStringParser())
            .g({ CoreUtils.toast(it.message); listener(it.code) })
    }

    suspend fun loadMyNews(page: Int, listener: (FragCommunityBean) -> Unit) {
        h0.G0(GlobalConsts.MENEWS)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("p", page)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .v1("member_id", MMKVConsts.sub)
            .v1("language",MMKVConsts.language)
            .f0(MyNewsParser())
            .g({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * The listener takes no arguments and fires only on code 1, so the caller learns of success
     * but gets nothing back from the response.
     */
    suspend fun deleteNews(id: String, listener: () -> Unit) {
        h0.q0(GlobalConsts.NEWSDEL)
            .r1("uid", MMKVConsts.uid)
            .r1("id", id)
            .r1("t", CoreUtils.getTime())
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(DeleteParser())
            .g({ if (it.code == 1) listener() else CoreUtils.toast(it.message) })
    }

    /**
     * type is sent under the name class_id, not type.
     */
    suspend fun addNews(type :Int, pid : String, title : String ,
                        content : String , image : String , listener : (Code<String>) -> Unit ) {
        h0.G0(GlobalConsts.NewAdd)
            .v1("uid", MMKVConsts.uid)
            .v1("class_id", type)
            .v1("t", CoreUtils.getTime())
            .v1("pid", pid)
            .v1("title", title)
            .v1("content", content)
            .v1("image", image)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .v1("member_id", MMKVConsts.sub)
            .v1("language",MMKVConsts.language)
            .f0(NewAddParser())
            .g({
                // Unlike the other calls here, the result reaches the listener whatever its code
                // and no toast is shown, so the caller must check the code and show any message
                // itself.
                listener.invoke(it)
            })


    }

    /**
     * Only the page and the common user fields are sent; no comment or post id goes with this
     * request.
     */
    suspend fun replyComment(page: Int, listener: (CommunityPingLunBean) -> Unit) {
        h0.G0(GlobalConsts.HUIFU)
            .v1("uid", MMKVConsts.uid)
            .v1("t", CoreUtils.getTime())
            .v1("p", page)
            .v1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .v1("member_id", MMKVConsts.sub)
            .v1("language",MMKVConsts.language)
            .f0(ReplyParser())
            .g({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * As in addComment, the message is always toasted and the listener receives the code even when
     * it is not 1.
     */
    suspend fun likeComment(type: Int, pid: String, puid: String, listener: (Int) -> Unit) {
        h0.q0(GlobalConsts.PINGLUNZAN)
            .r1("uid", MMKVConsts.uid)
            .r1("type", type)
            .r1("t", CoreUtils.getTime())
            .r1("pid", pid)
            .r1("puid", puid)
            .r1("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .r1("member_id", MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(LikeParser())
            .g({ CoreUtils.toast(it.message); listener(it.code) })
    }

}
