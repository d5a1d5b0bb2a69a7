/*
 * Loads one page of GoldDetail entries for the user, identified by uid and member id, and hands
 * the list with the current and last page numbers to the callback.
 */
package com.elvonex.core.api

import android.app.Activity
import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun loadGoldList(
    p: Int,
    activity: Activity,
    callback: (array: ArrayList<GoldDetail>, p: Int, max: Int) -> Unit
) {
    RxHttp.get("${ApiConfig.BASEURL}?ct=napp&ac=goldlist")
        .add("uid", MMKVConsts.uid)
        .add("p",p)
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toParser<Codes<GoldDetail>>(GoldListToken())
        .await()
        .apply {
            // The result is handled on the activity's UI thread after await returns, so both the
            // callback and the error message run there.
            activity.runOnUiThread {
                if (code == 1) {
                    // Argument order differs from loadGameList: the list comes first, then the
                    // page, then the last page.
                    callback.invoke(data, this.p, this.max_p)
                } else {
                    CoreUtils.showMessage(message)
                }
            }
        }
}
