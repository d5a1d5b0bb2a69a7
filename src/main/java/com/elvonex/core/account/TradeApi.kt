/*
 * Implements TradeService as a singleton that sends trading, gift, task, check-in, server-list and
 * points requests through CoreUtils.retrofitDao() and reports each outcome through a listener.
 * Each public method builds one call and enqueues it with its own nested Callback class, so
 * results arrive later through a ResultListener (or, for product detail, a ResultCallbackAdapter)
 * rather than being returned. The signed methods read MMKVConsts.uid, take the current time and
 * send a signature made from uid + time + a fixed suffix. Every request passes MMKVConsts.sub and
 * MMKVConsts.language as its last two arguments. Each callback treats code 1 as success and routes
 * any other code to an error. A transport failure or a null body gets either a fixed message or a
 * bare error().
 */
package com.elvonex.core.account

import com.elvonex.atools.util.TimeTools
import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.PointMallBean
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sign
import com.elvonex.core.beans.Task
import com.elvonex.core.callback.ResultCallbackAdapter
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.service.TradeService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so each method reads uid, sub and language from MMKVConsts at the moment it is
 * called. A change there applies to the next request, not to one already enqueued.
 */
object TradeApi : TradeService{

    /**
     * 查询支付订单
     */
    override fun queryOrder(oid: String,listener: ResultListener) {
        // Sends uid and the order id with no time or signature. On code 1 the listener's success
        // carries no payload; only the code is used.
        CoreUtils.retrofitDao()
                .dealOrderSelect("/?ct=app&ac=trade_pay", MMKVConsts.uid, oid,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(QueryOrderCallback(listener) )
    }

    override fun makeUpSign(date: String,listener: ResultListener) {
        // The time is read once so that the value folded into the signature and the value sent as
        // the time argument are identical; the date to back-fill is sent after the signature.
        val time = TimeTools.currentTime()
        // The sign is built from uid, then time, then the fixed suffix, in that order. With uid
        // "42" and time "1600", the signed input starts with "421600".
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao()
                .reSign("/?ct=app&ac=bu_sign", MMKVConsts.uid, time, sign,date,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(MakeUpSignCallback(listener) )
    }

    /**
     * 订单结算
     */
    override fun buyGoods(type: Int, goods_id: String, money: String,listener: ResultListener) {
        // The type, goods_id and money values are passed through unchanged after the signature.
        // BuyGoodsCallback turns both a transport failure and a missing body into the fixed "支付失败"
        // message.
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao()
                .dealSettle("/?ct=app&ac=trade_buy", MMKVConsts.uid,time,sign,type,goods_id,money,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(BuyGoodsCallback(listener))
    }

    /**
     * Uses the same signing steps as makeUpSign. The id names the listing to remove, and the
     * server message reaches the listener whether the code is 1 or not.
     */
    override fun deleteDeal(id: String, listener: ResultListener) {
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().dealDelete("/?ct=app&ac=trade_my_del",MMKVConsts.uid,time,sign,id,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(DeleteDealCallback(listener))
    }

    /**
     * The type and page values follow the signature. The reply is one page of Deal items,
     * delivered together with its current and maximum page numbers.
     */
    override fun getMyDeals(type: Int, page: Int, listener: ResultListener) {
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().myDeal("/?ct=app&ac=trade_my",MMKVConsts.uid,time,sign,type,page,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(MyDealCallback(listener))
    }

    /**
     * 获取交易详情
     */
    override fun getProductDetail(id: String, listener: (ResultCallbackAdapter) -> Unit) {
        // The adapter is handed to the caller's lambda before the call is enqueued. Whatever the
        // caller sets up on it is therefore in place before ProductDetailCallback can report
        // through it.
        val cb = ResultCallbackAdapter()
        listener(cb)
        // Only uid and id are sent here, with no time or signature.
        CoreUtils.retrofitDao().dealProductDetail("/?ct=app&ac=trade_info", MMKVConsts.uid, id,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(ProductDetailCallback(cb))
    }

    /**
     * 账号/礼包发布
     */
    override fun addDeal2(title: String, introduction: String, content: String, gname: String, sname: String, gid: String, twoPassword: String, images: String, xuid: String, money: String, system: Int, listener: ResultListener) {
        // All listing fields, twoPassword and images included, are forwarded in this exact order
        // right after the signature. Nothing is checked or trimmed before sending, so the server
        // receives them as given.
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().addDeal("/?ct=app&ac=trade_add", MMKVConsts.uid, time, sign, title, introduction, content, gname, sname, gid, twoPassword, images, xuid, money, system,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(AddDealCallback(listener))
    }

    /**
     * 账号/礼包列表
     */
    override fun getDeals(sort: Int, system: Int, smoney: String, emoney: String, keyword: String, page: Int, listener: ResultListener) {
        // This query sends no uid and no signature. It carries only sort, system, the smoney and
        // emoney values, keyword and page, in that order.
        CoreUtils.retrofitDao()
                .deal("/?ct=app&ac=trade", sort, system, smoney, emoney, keyword, page,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(DealListCallback(listener))

    }

    /**
     * 动态
     */
    override fun getDynamics(page: Int, listener: ResultListener) {
        // Sends neither uid nor signature, only the page number.
        CoreUtils.retrofitDao().dealDynamic("/?ct=app&ac=trade_trends", page,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(DynamicCallback(listener))
    }

    /**
     * 礼包
     */
    override fun getGifts(page: Int, keyword: String, listener: ResultListener) {
        // Sends neither uid nor signature; page and keyword are sent as given.
        CoreUtils.retrofitDao().gift("/?ct=app&ac=lb", page, keyword,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(GiftCallback(listener))
    }

    /**
     * 任务
     */
    override fun getTasks(listener: ResultListener) {
        // Signed like the other per-user requests. TaskCallback hands the task data and the server
        // message to the listener together.
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().getTask("/?ct=app&ac=renwu", MMKVConsts.uid, time, sign,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(TaskCallback(listener))
    }

    /**
     * 签到
     */
    override fun sign2(listener: ResultListener) {
        // Signed check-in for the current uid. On code 1 the listener receives the server's
        // message rather than any data.
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().sign("/?ct=app&ac=sign", MMKVConsts.uid, time, sign,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(SignCallback(listener))
    }

    /**
     * 签到信息
     */
    override fun getSignInfo(listener: ResultListener) {
        // Reads the check-in state for the current uid. The reply is a single Sign object, not a
        // page, so no page numbers are passed on.
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().selectSign("/?ct=app&ac=my_sign", MMKVConsts.uid, time, sign,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(SignInfoCallback(listener))
    }

    override fun getServers(type: Int, page: Int, listener: ResultListener) {
        // Sends neither uid nor signature; type and page pick which list page is returned.
        CoreUtils.retrofitDao().getServer("/?ct=app&ac=kf",type,page,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(ServerCallback(listener))
    }

    /**
     * 积分详情
     */
    override fun getPointDetail(type: Int, page: Int, listener: ResultListener) {
        // Unlike most signed calls, type and page go before time and sign here, matching the
        // parameter order of pointDetail.
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        CoreUtils.retrofitDao().pointDetail("/?ct=app&ac=point", MMKVConsts.uid, type, page, time, sign,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(PointDetailCallback(listener))
    }

    /**
     * 积分商城
     */
    override fun getPointsMall(type: Int, page: Int, listener: ResultListener) {
        val time = TimeTools.currentTime()
        val sign = CoreUtils.sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // The path comes from GlobalConsts.POINTSMALL rather than a literal. As in getPointDetail,
        // type and page precede time and sign.
        CoreUtils.retrofitDao().pointsMall(GlobalConsts.POINTSMALL, MMKVConsts.uid, type, page, time, sign,MMKVConsts.sub,MMKVConsts.language)
                .enqueue(PointsMallCallback(listener))
    }

    /**
     * Delivers a page of dynamic Deal entries. A transport failure and a null body give the same
     * fixed message, code 1 gives data with p and max_p, and any other code passes the server
     * message.
     */
    class DynamicCallback(private val listener: ResultListener) : Callback<Codes<Deal>> {
        override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
            listener.error("动态获取失败")
        }

        override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
            // Retrofit returns a null body for an unsuccessful HTTP status, so such replies also
            // land here. The bean check below then does nothing, and the listener hears exactly
            // once.
            if (response.body() == null) {
                listener.error("动态获取失败")
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p)
                } else {
                    listener.error(bean.message)
                }

            }
        }
    }

    /**
     * Uses the same mapping as DynamicCallback, but both failure paths ask the user to check the
     * network.
     */
    class DealListCallback(private val listener: ResultListener) : Callback<Codes<Deal>> {
        override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
            if (response.body() == null) {
                listener.error("数据请求失败,请检查网络是否正常")
            }
            val bean = response.body()
            if (bean != null) {
                // For example, code 1 with p 2 and max_p 5 calls success(data, 2, 5).
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p)
                } else {
                    listener.error(bean.message)
                }

            }
        }

        override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
            listener.error("数据请求失败,请检查网络是否正常")
        }
    }

    /**
     * Pages of GiftList follow the same code-1 rule. A transport failure and a null body share one
     * message.
     */
    class GiftCallback(private val listener: ResultListener) : Callback<Codes<GiftList>> {
        override fun onResponse(call: Call<Codes<GiftList>>, response: Response<Codes<GiftList>>) {
            if (response.body() == null) {
                listener.error("查询失败")
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p)
                } else {
                    listener.error(bean.message)
                }

            }
        }

        override fun onFailure(call: Call<Codes<GiftList>>, t: Throwable) {
            listener.error("查询失败")
        }
    }

    /**
     * On code 1 the two-argument success(data, message) overload is used, so the caller gets the
     * server text alongside the tasks.
     */
    class TaskCallback(private val listener: ResultListener) : Callback<Codes<Task>> {
        override fun onResponse(call: Call<Codes<Task>>, response: Response<Codes<Task>>) {
            if (response.body() == null) {
                listener.error("加载失败")
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.data, bean.message)
                } else {
                    listener.error(bean.message)
                }
            }
        }

        override fun onFailure(call: Call<Codes<Task>>, t: Throwable) {
            listener.error("加载失败")
        }
    }

    /**
     * Here the null-body check comes after the bean branch. A non-null body is reported by its
     * code, and the later check fires only when no body arrived, so there is still one listener
     * call per reply.
     */
    class SignCallback(private val listener: ResultListener) : Callback<Code<String>> {
        override fun onFailure(call: Call<Code<String>>, t: Throwable) {
            listener.error("签到失败")
        }

        override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.message)
                } else {
                    listener.error(bean.message)
                }
            }
            if (response.body() == null) {
                listener.error("签到失败")
            }
        }
    }

    /**
     * Delivers a single Sign with no page values. A transport failure and a null body share the
     * fixed query-failed message.
     */
    class SignInfoCallback(private val listener: ResultListener) : Callback<Code<Sign>> {
        override fun onFailure(call: Call<Code<Sign>>, t: Throwable) {
            listener.error("查询失败")
        }
        override fun onResponse(call: Call<Code<Sign>>, response: Response<Code<Sign>>) {
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    // With code 1 the listener receives the data only when it is non-null.
                    if (bean.data != null) {
                        listener.success(bean.data)
                    }
                } else {
                    listener.error(bean.message)
                }
            }
            if (response.body() == null) {
                listener.error("查询失败")
            }
        }
    }

    /**
     * On code 1 success() is called with no arguments; only the code and the message of the
     * Codes<String> reply are read.
     */
    class MakeUpSignCallback(private val listener: ResultListener) : Callback<Codes<String>> {
        override fun onResponse(call: Call<Codes<String>>, response: Response<Codes<String>>) {
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success()
                } else {
                    listener.error(bean.message)
                }
            }
            if (response.body() == null) {
                listener.error("补签失败,请稍后重试")
            }
        }

        override fun onFailure(call: Call<Codes<String>>, t: Throwable) {
            listener.error("补签失败,请稍后重试")
        }
    }

    /**
     * Handles pages of Server entries. The null-body check follows the bean branch, as in
     * SignCallback.
     */
    class ServerCallback(private val listener: ResultListener) : Callback<Codes<Server>> {
        override fun onResponse(call: Call<Codes<Server>>, response: Response<Codes<Server>>) {
            val bean = response.body()
            if (bean != null) {
                // Code 1 forwards the page; other codes pass the server message.
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p)
                } else {
                    listener.error(bean.message)
                }
            }
            if (response.body() == null) {
                listener.error("查询失败")
            }
        }

        override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
            listener.error("查询失败")
        }
    }

    /**
     * Every failure path here, including a code other than 1, calls error() with no text. The
     * server's message is never passed on, so the caller supplies its own wording.
     */
    class PointDetailCallback(private val listener: ResultListener) : Callback<Codes<PointDetail>> {
        override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
            listener.error()
        }

        override fun onResponse(call: Call<Codes<PointDetail>>, response: Response<Codes<PointDetail>>) {
            if (response.body() == null) {
                listener.error()
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p)
                } else {
                    listener.error()
                }
            }
        }
    }

    /**
     * Follows the PointDetailCallback pattern, except that success also carries the server message
     * after the two page values.
     */
    class PointsMallCallback(private val listener: ResultListener) : Callback<Codes<PointMallBean>> {
        override fun onFailure(call: Call<Codes<PointMallBean>>, t: Throwable) {
            listener.error()
        }

        override fun onResponse(call: Call<Codes<PointMallBean>>, response: Response<Codes<PointMallBean>>) {
            if (response.body() == null) {
                listener.error()
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p, bean.message)
                } else {
                    listener.error()
                }
            }
        }
    }

    /**
     * Serves getMyDeals. Every failure, including a code other than 1, calls error() with no text.
     */
    class MyDealCallback(private val listener: ResultListener) : Callback<Codes<Deal>> {
        override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
            listener.error()
        }

        override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
            if (response.body() == null) {
                listener.error()
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.data, bean.p, bean.max_p)
                } else {
                    listener.error()
                }
            }
        }
    }

    /**
     * Reports through the adapter created in getProductDetail instead of a ResultListener, so the
     * caller's lambda decides how errors and data are shown.
     */
    class ProductDetailCallback(private val adapter: ResultCallbackAdapter) : Callback<Code<DealProductDetail>> {
        override fun onResponse(call: Call<Code<DealProductDetail>>, response: Response<Code<DealProductDetail>>) {
            if (response.body() == null) {
                adapter.error("数据获取失败")
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    // A null data field on code 1 still counts as success, and an empty string is
                    // passed in place of the detail object.
                    adapter.success(bean.data ?: "")
                } else {
                    adapter.error(bean.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<DealProductDetail>>, t: Throwable) {
            adapter.error("数据获取失败")
        }
    }

    /**
     * A transport failure and a null body call error() with no text, while a code other than 1
     * forwards the server message.
     */
    class QueryOrderCallback(private val listener: ResultListener) : Callback<Code<String>> {
        override fun onFailure(call: Call<Code<String>>, t: Throwable) {
            listener.error()
        }

        override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
            if (response.body()==null){
                listener.error()
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success()
                } else {
                    listener.error(bean.message)
                }
            }
        }
    }

    class BuyGoodsCallback(private val listener: ResultListener) : Callback<Code<Deal>> {
        override fun onResponse(call: Call<Code<Deal>>, response: Response<Code<Deal>>) {
            if (response.body() == null) {
                listener.error("支付失败")
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    // A code-1 reply with no data still reports success, passing an empty string
                    // instead of a Deal.
                    listener.success(bean.data  ?: "")
                } else {
                    listener.error(bean.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<Deal>>, t: Throwable) {
            listener.error("支付失败")
        }
    }

    class AddDealCallback(private val listener: ResultListener) : Callback<Code<String>> {
        override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
            if (response.body() == null) {
                listener.error("账号发布,请检查网络是否正常")
            }
            val bean = response.body()
            if (bean != null) {
                // On code 1 the success argument is the server message, not data. Code 2 calls
                // error() with no message, and every other code forwards the server message.
                when (bean.code) {
                    1 -> listener.success(bean.message)
                    2 -> listener.error()
                    else -> listener.error(bean.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<String>>, t: Throwable) {
            listener.error("账号发布,请检查网络是否正常")
        }
    }

    /**
     * Passes the server message on for both code 1 and any other code, so the caller shows the
     * server's own text either way.
     */
    class DeleteDealCallback(private val listener: ResultListener) : Callback<Code<String>> {
        override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
            if (response.body() == null) {
                listener.error("删除失败")
            }
            val bean = response.body()
            if (bean != null) {
                if (bean.code == 1) {
                    listener.success(bean.message)
                } else {
                    listener.error(bean.message)
                }
            }
        }

        override fun onFailure(call: Call<Code<String>>, t: Throwable) {
            listener.error("删除失败")
        }
    }

}
