package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import j.f0

internal suspend fun loadWealList(callback: (ArrayList<WealDoing>) -> Unit) {
    j.i.j.h0.q0(GlobalConsts.WEAL_HUODONG)
        .r1("member_id", MMKVConsts.sub)
        .r1("language", MMKVConsts.language)
        .f0<Codes<WealDoing>>(WealListToken())
        .e()
        .apply {
            // Only code 1 invokes the callback. Any other code shows the message, and the callback
            // never runs.
            if (code == 1) {
                callback.invoke(data)
            } else {
                CoreUtils.showMessage(message)
            }
        }
}
