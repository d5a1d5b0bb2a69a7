/*
 * Registers an account from a user name and password, signing the form with both values plus a
 * time value. A code of 1 stores the returned string as MMKVConsts.uid and then calls onSuccess;
 * any other code shows the server's message.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class UsernameRegistration(
    private val userName: String,
    private val password: String,
    private val inviteCode: String,
    private val onSuccess: () -> Unit
) {
    suspend fun register() {
        RxHttp.postForm(GlobalConsts.REGBYUSERNAME)
            .add("user_name",userName)
            .add("passwd",password)
            .add("t", CoreUtils.time())
            .add("sign",CoreUtils.httpSign(userName, password))
            .add("invite",inviteCode)
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(UsernameRegistrationToken()).await().run {
                if(code == 1){
                    // The uid is written before onSuccess, so the callback already sees it. A null
                    // data keeps the old uid, and onSuccess still runs.
                    data?.let{  data ->
                        MMKVConsts.uid = data
                    }
                    onSuccess()
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }

    class UsernameRegistrationToken : SimpleParser<Code<String>>()
}
