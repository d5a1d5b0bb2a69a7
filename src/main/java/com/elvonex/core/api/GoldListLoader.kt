package com.elvonex.core.api

import android.app.Activity
import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.config.ApiConfig
import j.f0

internal suspend fun loadGoldList(
    p: Int,
    activity: Activity,
    callback: (array: ArrayList<GoldDetail>, p: Int, max: Int) -> Unit
) {
    j.i.j.h0.q0("${ApiConfig.BASEURL}?ct=napp&ac=goldlist")
        .r1("uid", MMKVConsts.uid)
        .r1("p",p)
        .r1("member_id",MMKVConsts.sub)
        .r1("language",MMKVConsts.language)
        .f0<Codes<GoldDetail>>(GoldListToken())
        .e()
        .apply {
            // The callback and message run on the activity's UI thread. Inside, this.p is still
            // the response's page, not the parameter.
            activity.runOnUiThread {
                if (code == 1) {
                    callback.invoke(data, this.p, this.max_p)
                } else {
                    CoreUtils.showMessage(message)
                }
            }
        }
}
