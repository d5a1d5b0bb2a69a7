/*
 * Asks the yunphone_status action under Base.BASEURLV3 about item id, signed with the stored uid,
 * and calls onSuccess only when the reply code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun cloudStatusRequest(id : String,onSuccess: () -> Unit){
    val result = RxHttp.get(Base.BASEURLV3 + "/?ct=app2022&ac=yunphone_status")
        .add("uid",MMKVConsts.uid)
        .add("t",time)
        .add("id",id)
        .add("member_id",MMKVConsts.sub)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(CloudStatusRequestParser()) .await()
    if (result.code == 1) {
        onSuccess()
    } else {
        // Nothing from the reply body reaches the caller; failure just shows the message.
        showMessage(result.message)
    }
}
