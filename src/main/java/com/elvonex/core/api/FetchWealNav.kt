/*
 * Fetches the welfare navigation from WEAL_FUNCTION as WealCodes<Nav>. On code 1 it gives onResult
 * the whole parsed response rather than an unwrapped data field.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


suspend fun fetchWealNav(onResult: (WealCodes<Nav>) -> Unit) {
    RxHttp.get(GlobalConsts.WEAL_FUNCTION)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser<WealCodes<Nav>>(WealNavType()).await().also {
            if (it.code == 1) {
                // The argument is the parsed envelope itself, so a missing data field does not
                // skip the callback as it does in the Code-based fetchers.
                onResult(it)
            } else CoreUtils.toast(it.message)
        }
}
