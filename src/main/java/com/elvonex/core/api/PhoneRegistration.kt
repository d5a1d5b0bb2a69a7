package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0
import j.i.k.e_2

class PhoneRegistration(
    private val phone: String,
    private val phoneCode: String,
    private val password: String,
    private val sessionid: String,
    private val code: String,
    private val share: String,
    private val onSuccess: () -> Unit
) {
    /**
     * No t or sign parameter is sent with this request.
     */
    suspend fun register() {
        h0.G0(GlobalConsts.REGBYPHONE)
            .r1("phone",phone)
            .r1("phoneCode",phoneCode)
            .r1("passwd",password)
            .r1("sessionid",sessionid)
            .r1("code",code)
            .r1("invite",share)
            .r1("member_id",MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(PhoneRegistrationToken()).e().run {
                // Inside run, code is the response field, which shadows the constructor's code
                // sent above.
                if(code == 1){
                    // uid is stored only when data is non-null; onSuccess still runs with null
                    // data, so uid keeps its prior value.
                    data?.let { data ->
                        MMKVConsts.uid = data
                    }
                    onSuccess()
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }

    class PhoneRegistrationToken : e_2<Code<String>>()
}
