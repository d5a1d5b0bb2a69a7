/*
 * Marks one notice, chosen by id, as read on the server. A code of 1 runs onSuccess, and any other
 * code shows the server's message. It is signed with the stored uid, as the other notice requests
 * are.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class NoticeReader(private val id: Int, private val onSuccess: () -> Unit) {
    suspend fun read() {
        RxHttp.get(GlobalConsts.NOTICEREAD)
            .add("uid",MMKVConsts.uid)
            .add("t",CoreUtils.time())
            .add("id", id)
            .add("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .add("Version","3.0")
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(NoticeReaderType()).await().run {
                if(code == 1){
                    onSuccess()
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }
    /**
     * Only code and message are read from the parsed Code, so its payload type stays open.
     */
    class NoticeReaderType : SimpleParser<Code<*>>()
}
