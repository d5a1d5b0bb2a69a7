package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0
import j.i.k.e_2

class UsernameRegistration(
    private val userName: String,
    private val password: String,
    private val inviteCode: String,
    private val onSuccess: () -> Unit
) {
    /**
     * The sign is computed from userName and password, not from uid.
     */
    suspend fun register() {
        h0.G0(GlobalConsts.REGBYUSERNAME)
            .r1("user_name",userName)
            .r1("passwd",password)
            .r1("t", CoreUtils.time())
            .r1("sign",CoreUtils.httpSign(userName, password))
            .r1("invite",inviteCode)
            .r1("member_id",MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(UsernameRegistrationToken()).e().run {
                if(code == 1){
                    // uid is replaced only when data is non-null.
                    data?.let{  data ->
                        MMKVConsts.uid = data
                    }
                    // onSuccess runs on code 1 even when no uid was returned, so callers cannot
                    // assume uid changed.
                    onSuccess()
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }

    class UsernameRegistrationToken : e_2<Code<String>>()
}
