/*
 * Asks the server whether the user has new messages. The request is signed from the uid and
 * carries the current time and a fixed Version of 3.0.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun checkNewMessage(callback: (hasNewMessage:Boolean) -> Unit) {
    RxHttp.get(GlobalConsts.ISHASNEWMESSAGE)
        .add("uid", MMKVConsts.uid)
        .add("t",CoreUtils.time)
        .add("sign",CoreUtils.httpSign(MMKVConsts.uid))
        .add("Version","3.0")
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser<Code<String>>(NewMessageToken())
        .await()
        .apply {
            // Code 1 means new messages. Every other code, errors included, is reported as false,
            // and no message is shown.
            callback(code == 1)
        }
}
