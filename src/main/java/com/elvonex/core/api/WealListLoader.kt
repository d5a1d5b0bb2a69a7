/*
 * Loads the WealDoing list from the WEAL_HUODONG endpoint for the member and language, and hands
 * the whole list to the callback.
 */
package com.elvonex.core.api

import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun loadWealList(callback: (ArrayList<WealDoing>) -> Unit) {
    RxHttp.get(GlobalConsts.WEAL_HUODONG)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toParser<Codes<WealDoing>>(WealListToken())
        .await()
        .apply {
            // On any code other than 1, the server message is shown and the callback is skipped.
            if (code == 1) {
                callback.invoke(data)
            } else {
                CoreUtils.showMessage(message)
            }
        }
}
