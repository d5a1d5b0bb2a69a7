/*
 * Loads the user center record from USER_CENTER_INFO and maps three server outcomes onto one
 * nullable callback: the data on code 1, null on code 100 and a toast for any other code.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


suspend fun fetchUserCenter(onResult: (userCenter: UserCenter?) -> Unit) {
    RxHttp.get(GlobalConsts.USER_CENTER_INFO)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser<Code<UserCenter>>(UserCenterType()).await().also {
            when(it.code){
                // When the code is 1 but data is null, onResult is not called at all.
                1 -> it.data?.let(onResult)
                100 -> onResult(null)
                else -> CoreUtils.toast(it.message)
            }

        }
}
