/*
 * Loads the Sort list from the fenlei action under Base.BASEURL rather than Base.BASEURLV3, with
 * no signature.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Sort
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.showMessage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun sortsRequest(onSuccess : (ArrayList<Sort>) -> Unit){
    val codes = RxHttp.get(Base.BASEURL + "/?ct=app&ac=fenlei")
        .add("language",MMKVConsts.language)
        .add("member_id",  MMKVConsts.sub)
        .toParser(SortsRequestParser()).await()
    if (codes.code == 1) {
        // codes.data is passed on as it is for code 1; other codes only show the message.
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
