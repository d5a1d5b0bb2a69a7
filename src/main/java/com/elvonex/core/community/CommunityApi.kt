/*
 * Wraps the community and news HTTP endpoints as suspend functions. Each one builds a single
 * RxHttp request, parses the body with its own parser and hands the result to a callback. Every
 * request carries the same session parameters, read from MMKVConsts when it is built: uid, a
 * timestamp from CoreUtils.getTime, a sign computed from the uid, member_id and language. Most
 * methods call the listener only when the parsed code is 1 and otherwise toast the server message.
 * addComment, likeComment and addNews instead pass the outcome to the caller, and awaitResult is
 * given only a success block here.
 */
package com.elvonex.core.community

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CommunityBean
import com.elvonex.core.beans.CommunityListBean
import com.elvonex.core.beans.CommunityPingLunBean
import com.elvonex.core.beans.FragCommunityBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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
        // Sends the page number as "p" along with id and type. On code 1 the whole parsed
        // FragCommunityBean reaches the listener, not just its data.
        RxHttp.get(GlobalConsts.SHEQUNEWS)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("type", type)
            .add("p", page) // 分页
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(FragCommunityParser())
            .awaitResult({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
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
        // Only it.data reaches the listener. On any other code the listener is skipped, so the
        // caller's view keeps whatever it showed before the call.
        RxHttp.get(GlobalConsts.SHEQU)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(CommunityParser())
            .awaitResult({ if (it.code == 1) listener(it.data) else CoreUtils.toast(it.message) })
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
        // key defaults to an empty string and is still sent as "keyword", so an unfiltered list
        // request carries an empty keyword value. Because listener is last, callers can omit key
        // and pass the callback as a trailing lambda.
        RxHttp.get(GlobalConsts.SHEQULIST)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("p", page)
            .add("type",type)
            .add("keyword",key)
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(CommunityListParser())
            .awaitResult({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * 请求资讯详情
     * @param id String?
     * @param listener Function1<[@kotlin.ParameterName] Data, Unit>
     */
    suspend fun loadNewsInfo(id: String?, listener: (FragCommunityBean.Data) -> Unit) {
        // id is nullable here and goes to add unchecked. Like loadCommunityDetail, only the data
        // part of the parsed bean is passed on when code is 1.
        RxHttp.get(GlobalConsts.NEWSINFO)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(NewsInfoParser())
            .awaitResult({ if (it.code == 1) listener(it.data) else CoreUtils.toast(it.message) })
    }

    /**
     * 评论列表获取
     * @param page Int
     * @param id String?
     * @param listener Function1<[@kotlin.ParameterName] CommunityPingLunBean, Unit>
     */
    suspend fun loadCommentList(page: Int, id: String?, listener: (CommunityPingLunBean) -> Unit) {
        // Pages comments with "p" for the item given by id. The full CommunityPingLunBean reaches
        // the listener on code 1.
        RxHttp.get(GlobalConsts.NEWSPINGLUNLIST)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("p", page)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(CommentListParser())
            .awaitResult({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * 社区关注
     * @param id String
     * @param listener Function0<Unit>
     */
    suspend fun toggleCommunityFollow(id: String, listener: () -> Unit) {
        // The listener carries no data, so on code 1 the caller has to update any shown follow state
        // itself.
        RxHttp.get(GlobalConsts.SHEQUGUANZHU)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(StringParser())
            .awaitResult({ if (it.code == 1) listener() else CoreUtils.toast(it.message) })
    }

    /**
     * Unlike the code-1 methods, this toasts the server message on every parsed response and then
     * passes the raw code to the listener, so the caller decides what counts as success. Here type
     * is a String, while likeComment takes an Int.
     */
    suspend fun addComment(type: String, content: String, pid: String, puid: String, listener: (Int) -> Unit) {
        // postForm puts content, pid, puid and type in a form body rather than the query string
        // used by the GET calls.
        RxHttp.postForm(GlobalConsts.PINGLUNADD)
            .add("uid", MMKVConsts.uid)
            .add("content", content)
            .add("t", CoreUtils.getTime())
            .add("pid", pid)
            .add("puid", puid)
            .add("type", type)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(CodeStringParser())
            .awaitResult({ CoreUtils.toast(it.message); listener(it.code) })
    }

    /**
     * Takes no id, so the result depends only on the uid and member_id in MMKVConsts. The whole
     * FragCommunityBean is passed on code 1.
     */
    suspend fun loadMyNews(page: Int, listener: (FragCommunityBean) -> Unit) {
        RxHttp.postForm(GlobalConsts.MENEWS)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("p", page)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(MyNewsParser())
            .awaitResult({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * The listener gets no data. On code 1 the caller must remove the deleted item from its own
     * list.
     */
    suspend fun deleteNews(id: String, listener: () -> Unit) {
        RxHttp.get(GlobalConsts.NEWSDEL)
            .add("uid", MMKVConsts.uid)
            .add("id", id)
            .add("t", CoreUtils.getTime())
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(DeleteParser())
            .awaitResult({ if (it.code == 1) listener() else CoreUtils.toast(it.message) })
    }

    /**
     * The type argument is sent under the name "class_id". The listener receives the parsed
     * Code<String> whatever its code, and nothing is toasted here, so the caller must check the
     * code and show any message itself.
     */
    suspend fun addNews(type :Int, pid : String, title : String ,
                        content : String , image : String , listener : (Code<String>) -> Unit ) {
        RxHttp.postForm(GlobalConsts.NewAdd)
            .add("uid", MMKVConsts.uid)
            .add("class_id", type)
            .add("t", CoreUtils.getTime())
            .add("pid", pid)
            .add("title", title)
            .add("content", content)
            .add("image", image)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(NewAddParser())
            .awaitResult({
                // No filtering on it.code happens in this block, unlike most other methods in this
                // object.
                listener.invoke(it)
            })


    }

    /**
     * Returns the same CommunityPingLunBean type as loadCommentList, but from a different endpoint
     * and parser. Paging is by "p" only, scoped to the current uid.
     */
    suspend fun loadMyReplies(page: Int, listener: (CommunityPingLunBean) -> Unit) {
        RxHttp.postForm(GlobalConsts.HUIFU)
            .add("uid", MMKVConsts.uid)
            .add("t", CoreUtils.getTime())
            .add("p", page)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(ReplyParser())
            .awaitResult({ if (it.code == 1) listener(it) else CoreUtils.toast(it.message) })
    }

    /**
     * Like addComment, this toasts every parsed message and forwards the code. A caller that
     * updates a like count should do so only for the code it treats as success.
     */
    suspend fun likeComment(type: Int, pid: String, puid: String, listener: (Int) -> Unit) {
        RxHttp.get(GlobalConsts.PINGLUNZAN)
            .add("uid", MMKVConsts.uid)
            .add("type", type)
            .add("t", CoreUtils.getTime())
            .add("pid", pid)
            .add("puid", puid)
            .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(LikeParser())
            .awaitResult({ CoreUtils.toast(it.message); listener(it.code) })
    }

}
