/*
 * Declares the account calls: profile, login, addresses, favourites, points, bound money, and
 * binding or unbinding a phone or email with a code. Each call returns nothing and reports through
 * its listener. Only loginByThirdParty takes a plain function of Code<String> instead of a
 * ResultListener.
 */
package com.elvonex.core.service

import com.elvonex.core.beans.Code
import com.elvonex.core.callback.ResultListener

/** Account requests (implemented by AccountApi); results reach the listener. */
interface AccountService {
    fun getUserInfo(listener: ResultListener)
    fun updateUserInfo(value: String, listener: ResultListener)
    fun addAddress(value: String, listener: ResultListener)
    fun searchSmall(listener: ResultListener)
    fun getPointDetail(type: Int, p: Int, listener: ResultListener)
    fun listFavorites(type: Int, p: Int, listener: ResultListener)
    fun getBindMoney(listener: ResultListener)
    fun login(name: String, password: String, listener: ResultListener)
    /**
     * openid is the openid of WeChat's token reply (see WXBean); password and invite may be null.
     */
    fun loginByThirdParty(openid: String, type: String, password: String?, invite: String?, listener: (Code<String>) -> Unit)
    fun deleteAddress2(id: String, listener: ResultListener)
    fun unbindEmail2(email: String, code: String, sessionid: String, listener: ResultListener)
    fun sendBindEmailCode(email: String, listener: ResultListener)
    fun sendEmailCode(email: String, type: Int, listener: ResultListener)
    /**
     * Binding takes the code as an Int, while unbindEmail2 and unbindPhone2 take it as a String.
     */
    fun bindEmail2(email: String, code: Int, sessionid: String, listener: ResultListener)
    fun bindPhone2(phone: String, code: Int, sessionid: String, listener: ResultListener)
    fun removeFavorite(id: String, type: Int, listener: ResultListener)
    fun addFavorite(id: String, type: Int, listener: ResultListener)
    fun getAddressList(listener: ResultListener)
    fun sendRegisterCode(phone: String, type: Int, listener: ResultListener)
    fun unbindPhone2(phone: String, code: String, sessionid: String, listener: ResultListener)
    fun sendBindPhoneCode(phone: String, listener: ResultListener)
    /**
     * phone and email are both nullable; code, sessionid and the new password are required
     * Strings.
     */
    fun resetPassword(phone: String?, email: String?, code: String, sessionid: String, password: String, listener: ResultListener)
    /**
     * Takes the new password twice, as password and rePassword, together with the old one.
     */
    fun changePassword2(oldPassword: String, password: String, rePassword: String, listener: ResultListener)
}
