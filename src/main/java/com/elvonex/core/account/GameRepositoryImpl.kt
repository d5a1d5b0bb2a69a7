/*
 * Fetches game details, deals, servers, categories, rankings, gift codes and comments from the
 * backend, and reports each result through a callback. Two transport styles are used. The
 * GameRepository overrides and getGameContent build Retrofit calls through
 * CoreUtils.retrofitDao(), enqueue them, and route each response to a ResultListener. The comment
 * and trade helpers run RxHttp requests inside a fresh RxLifeScope coroutine and call plain Kotlin
 * lambdas. Parameters such as gid, uid, sub and language are read from MMKVConsts at call time, so
 * they must be set before a call is made. Most handlers treat a body code of 1 as success and
 * otherwise pass on the body's message.
 */
package com.elvonex.core.account

import android.app.Activity
import com.elvonex.atools.util.TimeTools
import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeSort
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameTopDetail
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.TradeConfig
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.repository.GameRepository
import com.rxlife.coroutine.RxLifeScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * A singleton with no fields of its own; every request value comes from the arguments or from
 * MMKVConsts, read fresh on each call.
 */
object GameRepositoryImpl : GameRepository {
    /**
     * Loads the detail for the game currently stored in MMKVConsts.gid and delivers the unwrapped
     * GameDetail to listener.success.
     */
    override fun getGameDetail(listener: ResultListener) {
        CoreUtils.retrofitDao().gameDetail(
            "/?ct=app&ac=game_info1",
            MMKVConsts.gid,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Code<GameDetail>> {
            override fun onResponse(
                call: Call<Code<GameDetail>>,
                response: Response<Code<GameDetail>>
            ) {
                // Retrofit leaves body() null for non-2xx statuses, so this path reports an error.
                // The run block below is then skipped, which keeps the listener to a single call.
                if (response.body() == null) {
                    listener.error("查询失败")
                }
                response.body()?.run {
                    if (code == 1) {
                        // A code of 1 with no data still counts as a failure and passes on the
                        // server message. The let below then does nothing, so only one listener
                        // call is made.
                        if (data == null) {
                            listener.error(message)
                        }
                        data?.let { listener.success(it) }
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<GameDetail>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * Requests one page of deals for the current gid. Every failure path calls error() with no
     * text, so the listener never receives a server message from this method.
     */
    override fun getDealList(page: Int, listener: ResultListener) {
        CoreUtils.retrofitDao().gameDetailDeal(
            "/?ct=app&ac=game_info3",
            MMKVConsts.gid,
            page,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Codes<Deal>> {
            override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
                if (response.body() == null) {
                    listener.error()
                }
                response.body()?.run {
                    if (code == 1) {
                        // Passes the list along with the p and max_p paging values taken from the
                        // same body. data is forwarded without a null check, unlike in
                        // getGameDetail.
                        listener.success(data, p, max_p)
                    } else {
                        listener.error()
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                listener.error()
            }
                                     })
    }

    /**
     * Fetches the category list for the current sub and language. On success, the data list from
     * the body goes straight to the listener.
     */
    override fun getSortList(listener: ResultListener) {
        CoreUtils.retrofitDao().sort(
            "/?ct=app&ac=fenlei",
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Codes<Sort>> {
            override fun onResponse(call: Call<Codes<Sort>>, response: Response<Codes<Sort>>) {
                response.body()?.run {
                    if (code == 1) {
                        listener.success(data)
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Sort>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * Same flow as getDealList but for servers, except that a code other than 1 passes on the
     * server's message.
     */
    override fun getServerList(
        page: Int,
        listener: ResultListener
    ) {
        CoreUtils.retrofitDao().gameDetailServer(
            "/?ct=app&ac=game_info2",
            MMKVConsts.gid,
            page,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Codes<Server>> {
            override fun onResponse(call: Call<Codes<Server>>, response: Response<Codes<Server>>) {
                if (response.body() == null) {
                    listener.error()
                }
                response.body()?.run {
                    if (code == 1) {
                        listener.success(data, p, max_p)
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
                listener.error()
            }
                                     })
    }

    /**
     * Claims the gift with the given id for the current uid and returns the gift code string
     * through listener.success.
     */
    override fun claimGift(id: String, listener: ResultListener) {
        // This one timestamp is sent as the time parameter and also folded into the signature, so
        // both must come from the same read.
        val time = TimeTools.currentTime()
        // The signed input is uid, then the timestamp, then a fixed suffix. For example, uid 42 at
        // time 1000 gives a string starting with 421000.
        val sign = CoreUtils.sign("${MMKVConsts.uid}${time}YOUR_GIFT_SIGN_SALT")
        CoreUtils.retrofitDao().getGift(
            "/?ct=app&ac=get_lb",
            MMKVConsts.uid,
            id,
            time,
            sign,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("领取失败")
                }
                response.body()?.run {
                    if (code == 1) {
                        // A success reply without a code string still goes to success, and the
                        // listener receives a fixed prompt text in place of null.
                        listener.success(this.data ?: "未生成礼包码,请重新领取")
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("领取失败")
            }
        })
    }

    /**
     * Loads the top section of the current game and includes uid, unlike getGameDetail. A success
     * reply with null data calls error() without a message.
     */
    override fun getGameTopDetail(listener: ResultListener) {
        CoreUtils.retrofitDao().gameDetailTop(
            GlobalConsts.GAME_DETAIL_TOP,
            MMKVConsts.uid,
            MMKVConsts.gid,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Code<Game>> {
            override fun onResponse(call: Call<Code<Game>>, response: Response<Code<Game>>) {
                if (response.body() == null) {
                    listener.error("查询失败")
                }
                response.body()?.run {
                    if (code == 1) {
                        if (data == null) {
                            listener.error()
                        }
                        data?.let { listener.success(it) }
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<Code<Game>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * period, type and page are sent unchanged, and the resulting game list comes back with its p
     * and max_p paging values.
     */
    override fun getRankList(
        period: Int,
        type: Int,
        page: Int,
        listener: ResultListener
    ) {
        CoreUtils.retrofitDao().rank(
            "/?ct=app&ac=paihang",
            period,
            type,
            page,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Codes<Game>> {
            override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
                if (response.body() == null) {
                    listener.error("查询失败")
                }
                response.body()?.run {
                    if (code == 1) {
                        listener.success(data, p, max_p)
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * Lists the games in one category, paged, for the current sub and language.
     */
    override fun getSortGameList(
        type: Int,
        page: Int,
        listener: ResultListener
    ) {
        CoreUtils.retrofitDao().sortGame(
            "/?ct=app&ac=fenlei_game",
            type,
            page,
            MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<CodeSort<Game>> {
            override fun onResponse(
                call: Call<CodeSort<Game>>,
                response: Response<CodeSort<Game>>
            ) {
                if (response.body() == null) {
                    listener.error("查询失败")
                }
                response.body()?.run {
                    if (code == 1) {
                        // The whole CodeSort body is handed over, not just its data, so the
                        // listener can read every field of the reply along with p and max_p.
                        listener.success(this, p, max_p)
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<CodeSort<Game>>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * Deletes comment id through RxHttp and reports true only when the server replies with code 1.
     */
    fun deletePingLun(id: String, listener: (Boolean) -> Unit) {
        // The time is captured before the coroutine starts and used in both the t parameter and
        // the signature, which is httpSign over uid followed by time.
        val time = CoreUtils.currentTime()
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.DELL_PINGLUN).add(
                "uid", MMKVConsts.uid
            ).add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("t", time)
                .add("sign", CoreUtils.httpSign(MMKVConsts.uid + time))
                .toClass<Code<String>>()
                .awaitResult {
                    // The server message is shown as a toast whatever the code, before the boolean
                    // is delivered. A failed request shows nothing and only reports false.
                    CoreUtils.toast(it.message)
                    if (it.code == 1) {
                        listener.invoke(true)
                    } else {
                        listener.invoke(false)
                    }
                }.onFailure {
                    listener.invoke(false)
                }
        }
    }

    /**
     * Loads the content section of the current game. No language parameter is sent on this
     * request.
     */
    fun getGameContent(listener: ResultListener) {
        CoreUtils.retrofitDao().gameDetail1(
            "/?ct=app2021&ac=gameinfo_content",
            MMKVConsts.gid,
            MMKVConsts.sub
        ).enqueue(object : Callback<GameBottomDetail> {
            override fun onResponse(
                call: Call<GameBottomDetail>,
                response: Response<GameBottomDetail>
            ) {
                if (response.body() == null) {
                    listener.error("查询失败")
                }
                response.body()?.run {
                    if (code == 1) {
                        // GameBottomDetail is itself the response body and carries code and
                        // message, so the whole body is passed to success.
                        listener.success(this)
                    } else {
                        listener.error(message)
                    }
                }
            }

            override fun onFailure(call: Call<GameBottomDetail>, t: Throwable) {
                listener.error("查询失败")
            }
        })
    }

    /**
     * Loads the replies under comment id. pid defaults to "0", and the listener receives null when
     * the request fails.
     */
    fun getPingLunChildList(
        id: String,
        pid: String = "0",
        listener: (ArrayList<Pinglun>?) -> Unit
    ) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN_CHILD_LIST).add(
                "uid", MMKVConsts.uid
            ).add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("pid", pid)
                .toClass<Code<ArrayList<Pinglun>>>()
                .awaitResult {
                    // it.data is forwarded without checking it.code, so a reply with a code other
                    // than 1 passes whatever data it carries, which may be null.
                    listener.invoke(it.data)
                }.onFailure {
                    listener.invoke(null)
                }
        }
    }

    /**
     * Loads the top info for the given id, which may be null and is added as is. Only a code of 1
     * calls the listener. Any other reply or a failure shows a toast and never calls the listener
     * back.
     */
    fun getGameTopInfo(id: String?, listener: (GameTopDetail) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.GAMEINFOTOP).add(
                "id", id
            ).add("member_id", MMKVConsts.sub)
                .add("uid", MMKVConsts.uid)
                .toClass<GameTopDetail>()
                .awaitResult {
                    if (it.code == 1) {
                        listener.invoke(it)
                    } else {
                        it.message?.let { message -> CoreUtils.toast(message) }
                    }
                }.onFailure {
                    CoreUtils.toast("查询失败")
                }
        }
    }


    /**
     * Loads the top-level comments for the current gid. As with the child list, data is passed
     * without checking the code, and null is passed on request failure.
     */
    fun getPingLunList(listener: (ArrayList<Pinglun>?) -> Unit) {
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN_LIST).add(
                "uid", MMKVConsts.uid
            ).add("id", MMKVConsts.gid)
                .add("member_id", MMKVConsts.sub)
                .toClass<Code<ArrayList<Pinglun>>>()
                .awaitResult {
                    listener.invoke(it.data)
                }.onFailure {
                    listener.invoke(null)
                }
        }
    }

    /**
     * Reads the trade configuration and delivers its data on code 1. The listener receives null
     * for any other code and for request failure.
     */
    fun getTradeConfig(listener: (TradeConfig?) -> Unit) {
        RxLifeScope().launch {
            // The time is sent as t, while the signature covers only uid. The request itself runs
            // in a second RxLifeScope launched from this one.
            val time = CoreUtils.currentTime()
            RxLifeScope().launch {
                RxHttp.get(GlobalConsts.TRADE_CONFIG).add(
                    "uid", MMKVConsts.uid
                )
                    .add("member_id", MMKVConsts.sub)
                    .add("t", time)
                    .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
                    .toClass<Code<TradeConfig>>()
                    .awaitResult {
                        if (it.code == 1) {
                            listener.invoke(it.data)
                        } else {
                            listener.invoke(null)
                        }
                    }.onFailure {
                        listener.invoke(null)
                    }
            }

        }
    }

    /**
     * Likes comment id. It follows the same sign, toast and boolean flow as deletePingLun, but
     * against the PINGLUN_ZAN endpoint.
     */
    fun likePingLun(id: String, listener: (Boolean) -> Unit) {
        val time = CoreUtils.currentTime()
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN_ZAN).add(
                "uid", MMKVConsts.uid
            ).add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("t", time)
                .add("sign", CoreUtils.httpSign(MMKVConsts.uid + time))
                .toClass<Code<String>>()
                .awaitResult {
                    // The toast appears before the result is known to the caller, on both success
                    // and rejection.
                    CoreUtils.toast(it.message)
                    if (it.code == 1) {
                        listener.invoke(true)
                    } else {
                        listener.invoke(false)
                    }
                }.onFailure {
                    listener.invoke(false)
                }
        }
    }

    /**
     * Posts a comment, or a reply when pid and ppid are given, both defaulting to "0". images and
     * video are optional, and point is sent as given. activity is finished only on success and
     * only for certain type values.
     */
    fun postPingLun(
        activity: Activity,
        id: String,
        images: ArrayList<String>?,
        video: String?,
        content: String,
        point: String,
        pid: String? = "0",
        ppid: String? = "0",
        type: Int?,
        pinglun: Pinglun?,
        listener: (Boolean) -> Unit
    ) {
        // One timestamp serves both the t parameter and the uid+time signature, so they stay
        // consistent with each other.
        val time = CoreUtils.currentTime()
        RxLifeScope().launch {
            RxHttp.get(GlobalConsts.PINGLUN).add(
                "uid", MMKVConsts.uid
            )
                .add("t", time)
                .add("sign", CoreUtils.httpSign(MMKVConsts.uid + time))
                .add("id", id)
                .add("content", content)
                .add("member_id", MMKVConsts.sub)
                .add("video", video)
                .add("images", images)
                .add("point", point)
                .add("pid", pid)
                .add("ppid", ppid)
                .toClass<Code<String>>()
                .awaitResult {
                    // On success, the toast and listener call run before the activity is finished.
                    // type 0 and 1 both close it, while any other value, including null, leaves it
                    // open.
                    if (it.code == 1) {
                        CoreUtils.toast(it.message)
                        listener.invoke(true)
                        if (type == 0) {
                            activity.finish()
                        } else if (type == 1) {
                            activity.finish()
                        }
                    } else {
                        // A rejected post reports false first and then shows the server message,
                        // so the listener runs before the toast appears.
                        listener.invoke(false)
                        CoreUtils.toast(it.message)
                    }
                }.onFailure {
                    // A request failure also reports false before showing its fixed error toast.
                    listener.invoke(false)
                    CoreUtils.toast("发表评论失败")
                }
        }
    }
}
