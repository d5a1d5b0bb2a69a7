/*
 * Sends a phone number and its code to the phone-login endpoint and hands the parsed SmsResult to
 * the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun phoneCodeLoginRequest(phone:String,phoneCode:String,callback:(SmsResult)->Unit){
    val  request = RxHttp.get(GlobalConsts.GETCODEBYPHONELOGIN)
        .add("phone",  phone)
        .add("phoneCode",  phoneCode)
        .add("member_id", MMKVConsts.sub)
        .add("language",MMKVConsts.language)
    val response = request.toParser(SmsResultToken()).await()

    // The message is shown for every reply, success included, before the code is checked.
    CoreUtils.showMessage(response.message)

    if (response.code == 1) {
        response.data?.let {
            callback(it)
        }
    }
}
