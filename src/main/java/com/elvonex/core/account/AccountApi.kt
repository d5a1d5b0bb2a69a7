/*
 * Wraps the account HTTP calls: profile, addresses, points, favorites, bound money, login, email
 * and phone binding, and passwords. Most methods read the current time once and build a sign from
 * the stored uid (or the login credentials or a token), that time and a fixed suffix. They send it
 * with MMKVConsts.sub and MMKVConsts.language through a dao() Retrofit call, then map the reply
 * onto the ResultListener: code 1 means success, and any other code, a null body or a transport
 * failure means error. Login writes MMKVConsts.uid, which later signed calls read. Three methods
 * use RxHttp in a new RxLifeScope and pass the raw Code<String> to a lambda.
 */
package com.elvonex.core.account

import com.elvonex.atools.util.TimeTools
import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.encode
import com.elvonex.core.service.AccountService
import com.elvonex.core.sign
import com.rxlife.coroutine.RxLifeScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * A stateless singleton: every call reads uid, sub and language from MMKVConsts when it runs, so a
 * change there (for example after login) affects the next request without any reset here.
 */
object AccountApi : AccountService{

    /**
     * Fetches the profile of the stored uid and delivers the UserInfo object, not a message, on
     * success.
     */
    override fun getUserInfo(listener: ResultListener) {
        // The same time value goes into the sign and is sent as t, so the request carries the
        // exact timestamp that was hashed; reading the clock twice could make the two differ.
        val time = TimeTools.now()
        // The sign input is plain concatenation with no separators, e.g. uid "1001" and time
        // 1234567 give "10011234567" followed by the fixed suffix.
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        dao().userInfo("/?ct=app&ac=account_info", MMKVConsts.uid, time, sign, MMKVConsts.sub, MMKVConsts.language).enqueue(object : Callback<Code<UserInfo>> {
            // Network errors, timeouts and unparseable replies end up here; the caller only sees a
            // fixed text, not the Throwable.
            override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                listener.error("获取用户信息失败,请稍后重试")
            }

            override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
                // Retrofit leaves body() null for non-2xx replies as well as empty ones, so HTTP
                // errors take this branch. There is no return, but the null check below then
                // skips, so the listener is called once.
                if (response.body() == null) {
                    listener.error("获取用户信息失败,请稍后重试")
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // When code is 1 but data is null, let skips the call and the listener
                            // receives neither success nor error.
                            body.data?.let { listener.success(it) }
                        }
                        else -> {
                            // The server's own message is forwarded for business errors, so its
                            // wording reaches the user as is.
                            listener.error(body.message)
                        }
                    }
                }
            }

        })
    }
    /**
     * 更改用户信息
     */
    override fun updateUserInfo(value: String, listener: ResultListener) {
        val time = TimeTools.now()
        // Signed the same way as getUserInfo; only the payload differs.
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // The value is passed through encode() before sending, unlike addAddress, which sends its
        // value unchanged through the same dao method.
        dao().changeUserInfo("/?ct=app&ac=re_info", MMKVConsts.uid, time, sign, encode(value), MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<UserInfo>> {
            override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                listener.error("修改失败")
            }

            override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // Success passes the server message rather than a new UserInfo, so a
                            // caller that shows the profile must fetch it again.
                            listener.success(body.message)
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }

        })
    }

    /**
     * Reuses changeUserInfo with the address_add action, so the request has the same parameter
     * layout as a profile update, with value as the address payload.
     */
    override fun addAddress(value: String, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // value is sent raw here; any encoding the server expects must already be applied by the
        // caller.
        dao().changeUserInfo("/?ct=app&ac=address_add", MMKVConsts.uid, time, sign, value, MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<UserInfo>> {
            override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
                listener.error("新增地址失败")
            }

            override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            listener.success(body.message)
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
                // This null check runs after the body handling, but both branches exclude each
                // other, so exactly one listener call happens per response.
                if (response.body() == null) {
                    listener.error("新增地址失败")
                }
            }

        })
    }

    /**
     * Loads a list of Small items for the stored uid; the listener gets the whole data list on
     * success.
     */
    override fun searchSmall(listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        dao().small("/?ct=app&ac=small_search", MMKVConsts.uid, time, sign, MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Codes<Small>> {
            override fun onFailure(call: Call<Codes<Small>>, t: Throwable) {
                // The no-argument error() overload is used, so the caller gets no text for
                // transport failures here.
                listener.error()
            }

            override fun onResponse(call: Call<Codes<Small>>, response: Response<Codes<Small>>) {
                if (response.body() == null) {
                    listener.error()
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // body.data is handed over without a null check; a code-1 reply with
                            // no list passes whatever Codes holds for data.
                            listener.success(body.data)
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * type selects the kind of record and p the page to request; both are sent with the signed
     * request.
     */
    override fun getPointDetail(type:Int,p:Int,listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // Parameter order for pointDetail puts type and p between uid and the time, unlike the
        // other signed calls.
        dao().pointDetail("/?ct=app&ac=myorder", MMKVConsts.uid, type, p, time, sign, MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Codes<PointDetail>> {
            override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
                listener.error()
            }

            override fun onResponse(call: Call<Codes<PointDetail>>, response: Response<Codes<PointDetail>>) {
                if (response.body() == null) {
                    listener.error()
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // The page number and max_p come from the response, not the requested
                            // p, so the paging state follows the server; e.g. reply p=2, max_p=5
                            // tells the caller three more pages exist.
                            listener.success(body.data,body.p,body.max_p)
                        }
                        else -> {
                            // Business errors drop the server message here, unlike most other
                            // methods, so the caller cannot show why the query failed.
                            listener.error()
                        }
                    }
                }
            }
        })
    }

    /**
     * 收藏
     */
    override fun listFavorites(type:Int,p:Int,listener: ResultListener) {
        // Favorites are paged like getPointDetail, with type filtering the kind of favorite.
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // Named arguments for uid through member_id keep their positions, so language can still
        // follow positionally as the last argument.
        dao().myCollect("/?ct=app&ac=mycollect", uid = MMKVConsts.uid, type = type,p = p, t = time, sign = sign, member_id = MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Codes<Collection>> {
            override fun onFailure(call: Call<Codes<Collection>>, t: Throwable) {
               listener.error()
            }

            override fun onResponse(call: Call<Codes<Collection>>, response: Response<Codes<Collection>>) {
                if(response.body() == null){
                    listener.error()
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // As in getPointDetail, the list travels with the server's p and max_p
                            // so the caller can decide whether to load more.
                            listener.success(body.data,body.p,body.max_p)
                        }
                        else ->{
                            listener.error()
                        }
                    }
                }
            }
        })
    }

    /**
     * Loads the TiedMoney records of the stored uid; failure from the transport gives a
     * message-less error, a business error gives the server message.
     */
    override fun getBindMoney(listener: ResultListener) {

        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // Sends no paging parameters, so the reply is delivered as one list.
        dao().tiedMoney("/?ct=app&ac=mybind", MMKVConsts.uid, time, sign, MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Codes<TiedMoney>> {
            override fun onFailure(call: Call<Codes<TiedMoney>>, t: Throwable) {
                listener.error()
            }

            override fun onResponse(call: Call<Codes<TiedMoney>>, response: Response<Codes<TiedMoney>>) {
                if (response.body() == null) {
                    listener.error()
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            listener.success(body.data)
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }
        })

    }
    /**
     * 登录
     */
    override fun login(name: String, password: String, listener: ResultListener) {
        // Checks name and password against the server; on success the returned uid replaces
        // MMKVConsts.uid.
        val time = TimeTools.now()
        // The only Retrofit call here whose sign is built from the credentials rather than the
        // uid, since no uid exists before login; it uses its own fixed suffix.
        val sign = sign(name + password + time + "LOGIN_SALT_PLACEHOLDER")
        // The password is sent as given; any hashing must happen before this method.
        dao().login("/?ct=app&ac=login", name, password, time, sign, MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onResponse(
                call: Call<Code<String>>,
                response: Response<Code<String>>
            ) {
                // Without a body the stored uid stays untouched, so a failed login keeps the
                // previous uid.
                if (response.body() == null) {
                    listener.error("登录失败,请稍后重试")
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // Every later signed call reads this uid, so login must finish before
                            // them; success() carries no data, and callers read the uid from
                            // MMKVConsts.
                            MMKVConsts.uid = body.data
                            listener.success()
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("登录失败,请稍后重试")
            }
        })
    }

    /**
     * Sends the third-party openid and type to one fixed endpoint; password and invite are
     * nullable and are added to the form as given.
     */
    override fun loginByThirdParty(
        openid: String,
        type: String,
        password: String?,
        invite: String?,
        listener: (Code<String>) -> Unit
    ) {
        // A new RxLifeScope per call, so the request is not tied to any screen lifecycle owned by
        // the caller.
        RxLifeScope().launch {
            val body =
                RxHttp.postForm(GlobalConsts.LOGIN_BY_QQ_WX)
                    .add("openid", openid)
                    .add("type", type)
                    .add("language", MMKVConsts.language)
                    .add("passwd", password)
                    .add("invite", invite)
                    .add("member_id", MMKVConsts.sub)
                    .toClass<Code<String>>()
                    .await()
            // The lambda receives the whole Code<String>, so the caller must check code and
            // message itself; no ResultListener mapping is done here.
            listener.invoke(body)
        }
    }


    /**
     * 删除一个地址
     */
    override fun deleteAddress2(id: String, listener: ResultListener) {
        // Deletes the address whose id is given, for the stored uid.
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // The reply type is Codes<Address>, but only code and message are used; any returned list
        // is ignored.
        dao().deleteAddress("/?ct=app&ac=address_del", uid = MMKVConsts.uid, t = time, sign = sign, id = id,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Codes<Address>> {
            override fun onResponse(call: Call<Codes<Address>>, response: Response<Codes<Address>>) {
                val body = response.body()
                if (body != null) {
                    when{
                        body.code == 1 ->{
                            listener.success(body.message)
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
                // Placed after the body branch; a null body yields the fixed delete-failure text.
                if (response.body() == null) {
                    listener.error("删除失败")
                }
            }

            override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
                listener.error("删除失败")
            }

        })
    }

    /**
     * Removes the email binding; code and sessionid pair up with an earlier verification code
     * request.
     */
    override fun unbindEmail2(email: String, code: String, sessionid: String, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // Argument order here is uid, time, sign and then email, code and sessionid, which differs
        // from bindEmail2.
        dao().unbindEmail("/?ct=app&ac=remove_email", MMKVConsts.uid, time, sign, email, code, sessionid,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("解绑失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("解绑失败")
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            listener.success()
                        }
                        else ->{
                            listener.error(body.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests an email verification code for binding to the stored uid.
     */
    override fun sendBindEmailCode(email: String, listener: ResultListener) {
        val time = TimeTools.now()
        // Signed with GlobalKeys.KEY instead of the inline suffix used by profile and favorite
        // calls, so the two groups of endpoints expect different sign inputs.
        val sign = sign(MMKVConsts.uid + time + GlobalKeys.KEY)
        dao().bindEmailCode(
            "/?ct=app&ac=bind_email_code",
            uid = MMKVConsts.uid,
            email = email,
            t = time,
            sign = sign,
            member_id = MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("验证码获取失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("验证码获取失败")
                }
                val body = response.body()
                if(body!= null){
                   when{
                       body.code == 1 -> {
                           // data is replaced by an empty string when null, so success always
                           // delivers a String; it is likely the session id later passed to
                           // bindEmail2.
                           listener.success(body.data?: "")
                       }
                       else -> {
                           listener.error(body.message)
                       }
                   }
                }
            }
        })
    }

    /**
     * Unsigned and without uid, so it works before login; type is sent as given to select the
     * purpose of the code.
     */
    override fun sendEmailCode(email: String, type: Int, listener: ResultListener) {
        dao().emailCode("/?ct=app&ac=email_code", email, type,MMKVConsts.sub,MMKVConsts.language)
            .enqueue(object : Callback<Code<String>> {
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("获取失败")
                }

                override fun onResponse(
                    call: Call<Code<String>>, response: Response<Code<String>>
                ) {
                    if (response.body() == null) {
                        listener.error("获取失败")
                    }
                    val body = response.body()
                    if (body != null) {
                        when {
                            body.code == 1 -> {
                                // A null data again becomes an empty string, so callers never
                                // receive null on success.
                                listener.success(body.data ?: "")
                            }
                            else -> {
                                listener.error(body.message)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Completes an email binding with the code and sessionid from sendBindEmailCode; code is an
     * Int here while unbindEmail2 takes a String.
     */
    override fun bindEmail2(email: String, code: Int, sessionid: String, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + GlobalKeys.KEY)
        // Uses the GlobalKeys.KEY sign, matching sendBindEmailCode.
        dao().bindEmail("/?ct=app&ac=bind_email", MMKVConsts.uid, email, sessionid, code, time, sign,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("绑定失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("绑定失败")
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code ==1 -> {
                            // Without data the fixed success text is passed instead, so the
                            // listener always gets a displayable String.
                            listener.success(body.data?: "绑定成功")
                        }
                        else ->{
                            listener.error(body.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * The phone counterpart of bindEmail2, paired with sendBindPhoneCode and signed the same way.
     */
    override fun bindPhone2(phone: String, code: Int, sessionid: String, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + GlobalKeys.KEY)
        dao().bindPhone("/?ct=app&ac=bind_phone", MMKVConsts.uid, phone, sessionid, code, time, sign,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("绑定失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("绑定失败")
                }
                val body = response.body()
               if(body != null){
                   when{
                       body.code == 1 -> {
                           // Falls back to the same fixed success text as bindEmail2 when data is
                           // null.
                           listener.success(body.data?: "绑定成功")
                       }
                       else ->{
                           listener.error(body.message)
                       }
                   }
               }
            }
        })
    }

    /**
     * Removes a favorite by id and type; success carries no data.
     */
    override fun removeFavorite(id: String, type: Int, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // Uses the inline suffix sign, like addFavorite and getUserInfo.
        dao().collectCancel("/?ct=app&ac=shoucang_del", uid = MMKVConsts.uid, id = id, type = type, t = time, sign = sign,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("取消失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("取消失败")
                }
                val body = response.body()
               if(body != null){
                   when {
                       body.code == 1 -> {
                           listener.success()
                       }
                       else -> {
                           listener.error(body.message)
                       }
                   }
               }
            }
        })
    }

    /**
     * Adds a favorite by id and type; success passes data as text.
     */
    override fun addFavorite(id: String, type: Int, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        dao().collect("/?ct=app&ac=shoucang_add", uid = MMKVConsts.uid, id = id, type = type, t = time, sign = sign,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("收藏失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("收藏失败")
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // toString() on a null data yields the text "null", so success always
                            // carries a non-null String.
                            listener.success(body.data.toString())
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Lists the stored uid's addresses; deleteAddress2 and addAddress change this list, so callers
     * refetch here to see the result.
     */
    override fun getAddressList(listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        dao().selectAddress("/?ct=app&ac=my_address", MMKVConsts.uid, time, sign, MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Codes<Address>> {
            override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
                listener.error("查询失败,请稍后重试")
            }

            override fun onResponse(call: Call<Codes<Address>>, response: Response<Codes<Address>>) {
                val body = response.body()
                if(body!= null){
                    when{
                        body.code == 1 -> {
                            listener.success(body.data)
                        }
                        else ->{
                            listener.error(body.message)
                        }
                    }
                }
                // Both branches exclude each other, so one listener call per response.
                if (response.body() == null) {
                    listener.error("查询失败,请稍后重试")
                }
            }

        })
    }

    /**
     * Unsigned and without uid, so it can run before login; type selects the kind of SMS code.
     */
    override fun sendRegisterCode(phone: String, type: Int, listener: ResultListener) {

        dao().getRegCode("/?ct=app&ac=mobile_code", phone, type, member_id = MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("获取失败,请稍后重试")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 ->{
                            // As in getUserInfo, a code-1 reply with null data produces no
                            // listener call at all.
                            body.data?.let { listener.success(it) }
                        }
                        else ->{
                            listener.error(body.message)
                        }
                    }
                }
                if(response.body() == null){
                    listener.error("获取失败,请稍后重试")
                }
            }
        })
    }

    /**
     * Removes the phone binding; code is a String here while bindPhone2 takes an Int.
     */
    override fun unbindPhone2(phone: String, code: String, sessionid: String, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + "SIGN_SALT_PLACEHOLDER")
        // Signed with the inline suffix, unlike bindPhone2, which uses GlobalKeys.KEY.
        dao().unbindPhone(
            "/?ct=app&ac=remove_mobile",
            MMKVConsts.uid,
            time,
            sign,
            phone,
            code,
            sessionid,MMKVConsts.sub,MMKVConsts.language
        )
            .enqueue(object : Callback<Code<String>> {
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("解绑失败")
                }

                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    if (response.body() == null) {
                        listener.error("解绑失败")
                    }
                    val body = response.body()
                    if(body != null){
                        when{
                            body.code == 1 ->{
                                listener.success()
                            }
                            else ->{
                                listener.error(body.message)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Requests an SMS code for binding a phone to the stored uid.
     */
    override fun sendBindPhoneCode(phone: String, listener: ResultListener) {
        val time = TimeTools.now()
        val sign = sign(MMKVConsts.uid + time + GlobalKeys.KEY)
        dao().bindPhoneCode(
            "/?ct=app&ac=bind_code",
            uid = MMKVConsts.uid,
            phone = phone,
            t = time,
            sign = sign,
            member_id = MMKVConsts.sub,
            MMKVConsts.language
        ).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("验证码获取失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("验证码获取失败")
                }
                val body = response.body()
                if(body!= null){
                    when{
                        body.code == 1 -> {
                            // An empty string replaces null data, so success always carries a
                            // String.
                            listener.success(body.data?: "")
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Resets the password by phone or email; either may be null, and both are sent as given with
     * code and sessionid.
     */
    override fun resetPassword(
        phone: String?,
        email: String?,
        code: String,
        sessionid: String,
        password: String,
        listener: ResultListener
    ) {
        // Unsigned and without uid, since the user is not logged in when resetting.
        dao().retrievePassword("/?ct=app&ac=re_passwd", phone, email, code, sessionid, password,MMKVConsts.sub,MMKVConsts.language).enqueue(object : Callback<Code<String>> {
            override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                listener.error("重置失败")
            }

            override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                if (response.body() == null) {
                    listener.error("重置失败")
                }
                val body = response.body()
                if(body != null){
                    when{
                        body.code == 1 -> {
                            // Success carries no data; the caller must log in again to get a uid.
                            listener.success()
                        }
                        else -> {
                            listener.error(body.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Changes the password of the stored uid; the old password and both new entries go to the
     * server unchecked here.
     */
    override fun changePassword2(oldPassword: String, password: String, rePassword: String, listener: ResultListener) {
        val time = TimeTools.now()
        // Signed with GlobalKeys.KEY, like the binding calls.
        val sign = sign(MMKVConsts.uid + time + GlobalKeys.KEY)
        dao().changePassword(
            "/?ct=app&ac=edit_passwd",
            MMKVConsts.uid,
            oldPassword,
            password,
            rePassword,
            time,
            sign,
            MMKVConsts.sub,MMKVConsts.language
        )
            .enqueue(object : Callback<Code<String>> {
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.error("修改失败")
                }

                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    if (response.body() == null) {
                        listener.error("修改失败")
                    }
                    val body = response.body()
                    if(body != null){
                        when{
                            body.code == 1 -> {
                                // Success forwards the server message, like updateUserInfo.
                                listener.success(body.message)
                            }
                            else -> {
                                listener.error(body.message)
                            }
                        }
                    }
                }

            })
    }

    /**
     * Posts a token with type 2 to the CheckREG endpoint, unsigned and without language; the raw
     * reply goes to the lambda.
     */
    fun checkToken(token: String, listener: (Code<String>) -> Unit) {
        RxLifeScope().launch {
            val body =
                RxHttp.postForm(GlobalConsts.CheckREG)
                    .add("str", token)
                    .add("type", 2)
                    .add("member_id", MMKVConsts.sub)
                    .toClass<Code<String>>()
                    .await()
            listener.invoke(body)
        }
    }

    /**
     * Sets a password for the account named by token, which is sent in the uid field and used in
     * place of a stored uid.
     */
    fun setPassword(token: String, password: String, invite: String, listener: (Code<String>) -> Unit) {
        val time = TimeTools.now()
        // The sign uses the token instead of MMKVConsts.uid, so this works before login has stored
        // a uid.
        val sign = sign(token + time + "SIGN_SALT_PLACEHOLDER")
        RxLifeScope().launch {
            val body =
                RxHttp.postForm(GlobalConsts.SET_PASSWORD)
                    .add("uid", token)
                    .add("t", time)
                    .add("sign", sign)
                    .add("passwd", password)
                    .add("invite", invite)
                    .add("member_id", MMKVConsts.sub)
                    .toClass<Code<String>>()
                    .await()
            // As with loginByThirdParty, the caller receives the whole reply and must check its
            // code.
            listener.invoke(body)
        }
    }
}
