/*
 * Fetches one page of GameGift entries from the gift-center endpoint, filtered by type and
 * keyword, and passes the parsed Codes<GameGift> to the callback whatever its code, so the caller
 * must check code itself.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun loadGameGift(type: Int, keyword: String, p: Int, callback: (codes: Codes<GameGift>) -> Unit) {
    RxHttp.get(GlobalConsts.GIFTCENTER)
        .add("type", type)
        .add("keyword",keyword)
        .add("member_id",MMKVConsts.sub)
        .add("p",p)
        .add("language",MMKVConsts.language)
        .toParser<Codes<GameGift>>(GameGiftToken())
        .await()
        .apply {
            // The callback runs in the awaiting coroutine's context, with no switch to the UI
            // thread.
            callback.invoke(this)
        }
}
