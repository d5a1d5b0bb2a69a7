package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0

internal suspend fun loadGameList(type: Int, keyword: String, p: Int, callback: (p: Int, max: Int, array: ArrayList<Game>) -> Unit) {
    j.i.j.h0.q0(GlobalConsts.GIFTCENTER)
        .r1("type", type)
        .r1("keyword",keyword)
        .r1("member_id",MMKVConsts.sub)
        .r1("p",p)
        .r1("language",MMKVConsts.language)
        .f0<Codes<Game>>(GameListToken())
        .e()
        .apply {
            if (code == 1) {
                // Inside apply, this.p and max_p are the response's paging fields, not the
                // requested p parameter.
                callback.invoke(this.p, this.max_p, this.data)
            } else {
                CoreUtils.showMessage(message)
            }
        }
}
