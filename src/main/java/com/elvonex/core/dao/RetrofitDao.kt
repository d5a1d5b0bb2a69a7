/*
 * Declares the Retrofit service for the app's backend, where each method builds an unexecuted Call
 * that the caller must execute or enqueue. Every method takes @Url as its first parameter, so the
 * endpoint path is chosen at call time: a relative path resolves against the configured base URL,
 * and an absolute one replaces it. Most methods also send member_id and language. Calls tied to a
 * user also pass uid together with a timestamp t and a sign value computed by the caller.
 * Responses are typed as Code, Codes or CodeSort wrappers (or raw String and GameBottomDetail), so
 * the configured converter must be able to build those types.
 */
package com.elvonex.core.dao

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeSort
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.PointMallBean
import com.elvonex.core.beans.Safety
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Sign
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.Text
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 网络请求方法
 */
interface RetrofitDao {
    @GET
    fun ceshi(@Url url: String): Call<String>

    /**
     * 注册获取验证码
     * @param phone 电话号码
     * @param type 类型
     */
    @GET
    fun getRegCode(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("type") type: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 登录
     * @param username 帐号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST
    fun login(
        @Url url: String,
        @Field("user_name") username: String,
        @Field("passwd") password: String,
        @Field("t") time: Long,
        @Field("sign") sign: String,
        @Field("member_id") member_id: String,
        @Field("language") language: String
    ): Call<Code<String>>

    /**
     * Logs in by third-party identity instead of by user name and password. Unlike login, this is
     * a GET whose openid and type go in the query string, and it carries no t or sign. The Kotlin
     * parameter member is sent as member_id. Here type is a String, while getRegCode and emailCode
     * take an Int type. Retrofit writes both as text, so on the wire they differ only in what the
     * caller passes.
     */
    @GET
    fun loginByQQWx(
        @Url url: String,
        @Query("openid") openid: String,
        @Query("type") type: String,
        @Query("member_id") member: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 修改密码
     * @param uid 用户uid
     * @param oldpasswd 旧密码
     * @param password 新密码
     * @param repasswd 重复新密码
     */
    @FormUrlEncoded
    @POST
    fun changePassword(
        @Url url: String,
        @Field("uid") uid: String,
        @Field("oldpasswd") oldpasswd: String,
        @Field("passwd") password: String,
        @Field("repasswd") repasswd: String,
        @Field("t") time: Long,
        @Field("sign") sign: String,
        @Field("member_id") member_id: String,
        @Field("language") language: String
    ): Call<Code<String>>


    /**
     * 忘记密码
     * @param phone 电话号码
     * @param email 邮箱
     * @param code  验证码
     * @param sessionid  sessionID
     * @param password 新密码
     */
    @FormUrlEncoded
    @POST
    fun retrievePassword(
        @Url url: String,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("code") code: String,
        @Field("sessionid") sessionid: String,
        @Field("passwd") password: String,
        @Field("member_id") member_id: String,
        @Field("language") language: String

    ): Call<Code<String>>


    /**
     * 账户安全信息
     * @param uid
     */
    @GET
    fun safety(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String

    ): Call<Code<Safety>>

    /**
     * 绑定手机获取验证码
     * @param uid 用户id
     * @param phone 电话号码
     */
    @GET
    fun bindPhoneCode(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("phone") phone: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>


    /**
     * 绑定邮箱获取验证码
     * @param uid 用户id
     * @param email 邮箱
     */
    @GET
    fun bindEmailCode(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("email") email: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>


    /**
     * 绑定邮箱
     * @param uid 用户id
     * @param email 邮箱
     * @param sessionid  sessionID
     * @param code  邮箱验证码
     */
    @GET
    fun bindEmail(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("email") email: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>


    /**
     * 绑定手机
     * @param uid 用户id
     * @param phone 电话号码
     * @param sessionid  sessionID
     * @param code  电话验证码
     */
    @GET
    fun bindPhone(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("phone") phone: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>


    /**
     * 解绑手机
     * @param uid 用户id
     * @param code  电话验证码
     * @param sessionid  sessionID
     */
    @GET
    fun unbindPhone(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("phone") phone: String,
        @Query("code") code: String,
        @Query("sessionid") sessionid: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>


    /**
     * 解绑邮箱
     * @param uid 用户id
     * @param email 邮箱
     * @param code  邮箱验证码
     * @param sessionid  sessionID
     */
    @GET
    fun unbindEmail(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("email") email: String,
        @Query("code") code: String,
        @Query("sessionid") sessionid: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     *游戏标签
     */
    @GET
    fun sort(
        @Url url: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Sort>>

    /**
     * 标签对应游戏列表
     * @param type
     * @param p
     */
    @GET
    fun sortGame(
        @Url url: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<CodeSort<Game>>

    /**
     * 游戏搜索
     * @param keyword
     */
    @GET
    fun search(
        @Url url: String,
        @Query("keyword") keyword: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Game>>

    /**
     * 游戏热搜
     */

    @GET
    fun searchHot(
        @Url url: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Text>>


    /**
     * 游戏排行
     * @param t
     * @param type
     * @param p
     */
    @GET
    fun rank(@Url url: String,
             @Query("t") t: Int,
             @Query("type") type: Int, @Query("p") p: Int,
             @Query("member_id") member: String, @Query("language") language: String)
            : Call<Codes<Game>>

    /**
     * 游戏详情顶部
     *
     * @param url
     * @param gid
     */
    @GET
    fun gameDetailTop(@Url url: String,
                      @Query("uid") uid: String,
                      @Query("id") gid: String,
                      @Query("member_id") member: String, @Query("language") language: String
    ): Call<Code<Game>>

    /**
     * 游戏详情下面的参数
     *
     * @param url
     * @param gid
     */
    @GET
    fun gameDetail1(@Url url: String, @Query("id") gid: String, @Query("member_id") member: String): Call<GameBottomDetail>

    /**
     * 游戏交易列表
     */
    @GET
    fun gameDetailDeal(
        @Url url: String,
        @Query("id") gid: String,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Deal>>

    /**
     * 游戏区服
     */
    @GET
    fun gameDetailServer(
        @Url url: String,
        @Query("id") gid: String,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Server>>

    /**
     * 区服列表
     * @param type
     * @param p
     */
    @GET
    fun getServer(
        @Url url: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Server>>

    /**
     * 游戏详情
     * @param url
     * @param gid
     */
    @GET
    fun gameDetail(
        @Url url: String,
        @Query("id") gid: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<GameDetail>>

    /**
     * 收藏
     */
    @GET
    fun collect(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("type") type: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /***
     * 取消收藏
     */
    @GET
    fun collectCancel(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("type") type: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 我的收藏
     */
    @GET
    fun myCollect(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Collection>>

    /**
     * 金币详情
     * @param uid
     * @param time
     * @param sign
     * @param type
     * @param p
     */
    @GET
    fun pointDetail(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<PointDetail>>


    /**
     * 积分商城
     * @param uid
     * @param time
     * @param sign
     * @param type
     * @param p
     */
    @GET
    fun pointsMall(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<PointMallBean>>

    /**
     * 交易列表
     * @param sort
     * @param system
     * @param smoney
     * @param emoney
     * @param keyword
     * @param p
     */
    @GET
    fun deal(
        @Url url: String,
        @Query("sort") sort: Int,
        @Query("system") system: Int,
        @Query("smoney") smoney: String,
        @Query("emoney") emoney: String,
        @Query("keyword") keyword: String,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Deal>>

    /**
     * 我的交易
     * @param uid
     * @param time
     * @param sign
     * @param type
     * @param p
     */
    @GET
    fun myDeal(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Deal>>


    /**
     * 交易结算
     */
    @GET
    fun dealSettle(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("goods_id") goods_id: String,
        @Query("money") money: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<Deal>>


    /**
     * 交易商品详情
     */
    @GET
    fun dealProductDetail(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") id: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<DealProductDetail>>

    /**
     * 修改用户信息
     *
     * @param value
     */
    @FormUrlEncoded
    @POST
    fun changeUserInfo(
        @Url url: String,
        @Field("uid") uid: String,
        @Field("t") time: Long,
        @Field("sign") sign: String,
        @Field("value") value: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<UserInfo>>


    /**
     * 用户详情
     * @param uid 用户id
     */
    @GET
    fun userInfo(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<UserInfo>>

    /**
     * 用户签到
     * @param uid 用户id
     */
    @GET
    fun sign(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 用户获取当前签到
     * @param uid 用户id
     */
    @GET
    fun selectSign(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<Sign>>

    /**
     * 获取任务
     * @param uid
     */
    @GET
    fun getTask(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Task>>

    /**
     * 补签
     * @param uid
     */
    @GET
    fun reSign(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("date") date: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<String>>


    /**
     * 交易动态
     * @param p
     */
    @GET
    fun dealDynamic(
        @Url url: String,
        @Query("p") p: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Deal>>

    /**
     * 删除交易
     * @param uid,id
     */
    @GET
    fun dealDelete(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("id") id: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 交易订单查询
     * @param uid,oid
     */
    @GET
    fun dealOrderSelect(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("oid") oid: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * 我的礼包
     * @param uid
     */
    @GET
    fun myGift(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Gift>>

    /**
     * 礼包
     * @param p
     * @param keyword
     */
    @GET
    fun gift(
        @Url url: String,
        @Query("p") p: Int,
        @Query("keyword") keyword: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<GiftList>>

    /**
     * 获取礼包
     * @param uid
     * @param gid
     * @param time
     * @param sign
     */
    @GET
    fun getGift(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("id") gid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>

    /**
     * @param uid
     * @param time
     * @param sign
     */
    @GET
    fun tiedMoney(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<TiedMoney>>

    /**
     * 小号
     * @param uid
     * @param time
     * @param sign
     */
    @GET
    fun small(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Small>>

    /**
     * 地址
     * @param url
     */
    @GET
    fun selectAddress(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Address>>


    /**
     * 删除地址
     * @param url
     */
    @GET
    fun deleteAddress(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("id") id: String,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Codes<Address>>

    /**
     * Requests an email verification code, in the same shape as getRegCode with email in place of
     * phone. It takes no uid, t or sign, so it can be called before the user is logged in.
     * Retrofit URL-encodes the email value and converts the Int type to its decimal text. All
     * parameters are non-null Kotlin types, so every query key is always present in the request.
     */
    @GET
    fun emailCode(
        @Url url: String,
        @Query("email") email: String, @Query("type") type: Int,
        @Query("member_id") member_id: String,
        @Query("language") language: String
    ): Call<Code<String>>


    @FormUrlEncoded
    @POST
    fun addDeal(
        @Url url: String,
        @Field("uid") uid: String,
        @Field("t") time: Long,
        @Field("sign") sign: String,
        @Field("name") title: String,
        @Field("introduction") desc: String,
        @Field("content") content: String,
        @Field("gname") gname: String,
        @Field("sname") sname: String,
        @Field("gid") gid: String,
        @Field("two_passwd") twoPasswd: String,
        @Field("images") images: String,
        @Field("xuid") xuid: String,
        @Field("money") money: String,
        @Field("system")system:Int,
        @Query("member_id") member_id:String,
        @Query("language") language:String
    ): Call<Code<String>>
}
