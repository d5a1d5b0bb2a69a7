/*
 * Requests one page of Game entries from the same gift-center endpoint, using the same query
 * fields as loadGameGift, and parses the response as Codes<Game>.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun loadGameList(type: Int, keyword: String, p: Int, callback: (p: Int, max: Int, array: ArrayList<Game>) -> Unit) {
    RxHttp.get(GlobalConsts.GIFTCENTER)
        .add("type", type)
        .add("keyword",keyword)
        .add("member_id",MMKVConsts.sub)
        .add("p",p)
        .add("language",MMKVConsts.language)
        .toParser<Codes<Game>>(GameListToken())
        .await()
        .apply {
            // Only code 1 reaches the callback, which gets the page and last page from the
            // response rather than the requested p. Any other code shows the server message, and
            // the callback never runs.
            if (code == 1) {
                callback.invoke(this.p, this.max_p, this.data)
            } else {
                CoreUtils.showMessage(message)
            }
        }
}
