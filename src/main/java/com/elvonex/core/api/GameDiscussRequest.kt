/*
 * Loads page p of GameDiscuss entries for game gid from GlobalConsts.GAME_DISCUSS, signed with the
 * stored uid; the game id goes out under the key id, not gid.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.showMessage
import com.elvonex.core.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun gameDiscussRequest(
    gid: String,
    p: Int,
    onResult: (Int, Int, ArrayList<GameDiscuss>) -> Unit
) {
    val codes = RxHttp.get(GlobalConsts.GAME_DISCUSS).add("id", gid)
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("member_id", MMKVConsts.sub).add("sign", httpSign(MMKVConsts.uid))
        .add("p", p)
        .add("language", MMKVConsts.language)
        .toParser(GameDiscussRequestParser()).await()
    if (codes.code == 1) {
        // onResult receives the server's page, its max_p and the list, for example (3, 3, list) on
        // the last of three pages.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        showMessage(codes.message)
    }
}
