/* Stand-in for JiGuang JCore's JCollectionAuth (not served here): keeps the user's consent to data collection. */
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    var auth = false
        private set

    @JvmStatic
    fun setAuth(context: Context, auth: Boolean) {
        this.auth = auth
    }
}
