/*
 * Leaves qun id via the esc_qun action under Base.BASEURLV3, signed with the stored uid, and calls
 * onSuccess on code 1 or shows the server message otherwise.
 */
package com.elvonex.core.api

import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun leaveQunRequest(id : String,onSuccess: () -> Unit){
    val result = RxHttp.get(Base.BASEURLV3+"/?ct=app2022&ac=esc_qun")
        .add("id",id)
        .add("uid",MMKVConsts.uid)
        .add("t", time)
        .add("member_id",MMKVConsts.sub)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(LeaveQunRequestParser())
        .await()
    if (result.code == 1) {
        // The reply body is not used; only the code decides.
        onSuccess()
    } else {
        showMessage(result.message)
    }
}
