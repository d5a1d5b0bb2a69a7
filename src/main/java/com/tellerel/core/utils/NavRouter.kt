package com.tellerel.core.utils

import android.content.Context
import com.elvonex.core.CoreUtils
import com.elvonex.core.beans.Nav
import com.tellerel.core.R

object NavRouter {
    /** A shortcut without a game: this app has no screen of its own for it. */
    fun open(ctx: Context, nav: Nav) = showUnavailable(ctx)

    fun showUnavailable(ctx: Context) = CoreUtils.toast(ctx.getString(R.string.unavailable))
}
