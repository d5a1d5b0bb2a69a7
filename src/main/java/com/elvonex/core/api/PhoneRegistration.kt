/*
 * Registers an account by phone, posting the number, password, session id, code and invite value
 * as a form without time or sign fields. On code 1, the returned string becomes MMKVConsts.uid
 * before onSuccess runs; other codes show the server's message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class PhoneRegistration(
    private val phone: String,
    private val phoneCode: String,
    private val password: String,
    private val sessionid: String,
    private val code: String,
    private val share: String,
    private val onSuccess: () -> Unit
) {
    suspend fun register() {
        RxHttp.postForm(GlobalConsts.REGBYPHONE)
            .add("phone",phone)
            .add("phoneCode",phoneCode)
            .add("passwd",password)
            .add("sessionid",sessionid)
            .add("code",code)
            .add("invite",share)
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(PhoneRegistrationToken()).await().run {
                // Inside run, code means the response field, not the constructor parameter,
                // because the parsed Code is the innermost receiver.
                if(code == 1){
                    data?.let { data ->
                        MMKVConsts.uid = data
                    }
                    // This still runs when data is null, and any earlier uid is left in place.
                    onSuccess()
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }

    class PhoneRegistrationToken : SimpleParser<Code<String>>()
}
