/*
 * Loads the IndexTop entries for game gid from the shequ game_biaoqian action under
 * Base.BASEURLV3, signed with the stored uid and time.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.IndexTop
import com.elvonex.core.config.Base
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun gameTagsRequest(gid: String,onSuccess : (ArrayList<IndexTop>) -> Unit){
    val codes = RxHttp.get(Base.BASEURLV3 + "/?ct=shequ&ac=game_biaoqian")
        .add("uid",MMKVConsts.uid)
        .add("t",time)
        .add("gid",gid)
        .add("member_id",MMKVConsts.sub)
        .add("sign",httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toParser(GameTagsRequestParser()).await()
    // Code 1 hands codes.data straight to onSuccess; any other code only shows the server message.
    if (codes.code == 1) {
        onSuccess(codes.data)
    } else {
        showMessage(codes.message)
    }
}
