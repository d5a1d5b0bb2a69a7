/*
 * Fetches the CloudGameBean list from the yunphone action under Base.BASEURLV3, signed with the
 * stored uid like the other uid-based requests, and passes codes.data to onSuccess on code 1.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun cloudGamesRequest(onSuccess : (ArrayList<CloudGameBean>) -> Unit){
    // The ct and ac values are fixed in the URL itself; the added fields go out as extra query
    // parameters.
    val codes = RxHttp.get(Base.BASEURLV3 + "/?ct=app2022&ac=yunphone")
        .add("uid",MMKVConsts.uid)
        .add("t",time)
        .add("member_id",MMKVConsts.sub)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(CloudGamesRequestParser()) .await()
    if (codes.code == 1) {
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
