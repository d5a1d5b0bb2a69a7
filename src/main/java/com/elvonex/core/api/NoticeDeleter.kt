/*
 * Asks the server to delete one notice by id and reports back. A response code of 1 runs
 * onSuccess, and any other code shows the server's message. The request is signed with the stored
 * uid plus a time value.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class NoticeDeleter(private val id: Int, private val onSuccess: () -> Unit) {
    suspend fun delete() {
        RxHttp.get(GlobalConsts.NOTICEDELETE)
            .add("uid",MMKVConsts.uid)
            .add("t",CoreUtils.time())
            .add("id", id)
            .add("sign",CoreUtils.httpSign(MMKVConsts.uid))
            .add("Version","3.0")
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toParser(NoticeDeleterType()).await().run {
                if(code == 1){
                    onSuccess()
                }else{
                    CoreUtils.showMsg(message)
                }
            }
    }
    /**
     * Only code and message are read from the parsed Code, so its payload type is left open.
     */
    class NoticeDeleterType : SimpleParser<Code<*>>()
}
