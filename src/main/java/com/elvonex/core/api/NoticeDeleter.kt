package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0
import j.i.k.e_2

class NoticeDeleter(private val id: Int, private val onSuccess: () -> Unit) {
    suspend fun delete() {
        h0.q0(GlobalConsts.NOTICEDELETE)
            .r1("uid",MMKVConsts.uid)
            .r1("t",CoreUtils.time())
            .r1("id", id)
            .r1("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .r1("Version","3.0")
            .r1("member_id",MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(NoticeDeleterType()).e().run {
                this.toString()
                // onSuccess runs only when the response code is 1.
                if(code == 1){
                    onSuccess()
                }else{
                    // Any other code shows the server message and leaves the caller without a
                    // callback.
                    CoreUtils.showMsg(message)
                }
            }
    }
    class NoticeDeleterType : e_2<Code<*>>()
}
