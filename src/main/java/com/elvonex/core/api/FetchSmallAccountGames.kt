/*
 * Loads the small-account games list from SMALL_ACCOUNT_MANAGER and parses the body as
 * Codes<SmallAccountGame>. It sends the same uid, time, sign, member_id and language fields as the
 * other fetchers here, plus Version 3.0.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp


suspend fun fetchSmallAccountGames(onResult: (games: ArrayList<SmallAccountGame>) -> Unit) {
    RxHttp.get(GlobalConsts.SMALL_ACCOUNT_MANAGER)
        .add("uid", MMKVConsts.uid)
        .add("t", CoreUtils.time())
        .add("sign", CoreUtils.httpSign(MMKVConsts.uid))
        .add("Version", "3.0")
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser<Codes<SmallAccountGame>>(SmallAccountGamesType()).await().also {
            if (it.code == 1) {
                // Unlike the single-object fetchers, this passes data on directly without a null
                // check.
                onResult(it.data)
            } else CoreUtils.toast(it.message)
        }
}
