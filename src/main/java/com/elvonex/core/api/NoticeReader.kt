package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0
import j.i.j.h0
import j.i.k.e_2

class NoticeReader(private val id: Int, private val onSuccess: () -> Unit) {
    suspend fun read() {
        h0.q0(GlobalConsts.NOTICEREAD)
            .r1("uid",MMKVConsts.uid)
            .r1("t",CoreUtils.time())
            .r1("id", id)
            .r1("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .r1("Version","3.0")
            .r1("member_id",MMKVConsts.sub)
            .r1("language",MMKVConsts.language)
            .f0(NoticeReaderType()).e().run {
                // Only a code of 1 counts as read; onSuccess runs just then.
                if(code == 1){
                    onSuccess()
                }else{
                    // On any other code the server message is shown and onSuccess is skipped.
                    CoreUtils.showMsg(message)
                }
            }
    }
    class NoticeReaderType : e_2<Code<*>>()
}
