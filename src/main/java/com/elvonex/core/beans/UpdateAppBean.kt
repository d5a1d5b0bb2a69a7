package com.elvonex.core.beans

/** The update check (app&isupdate, sent versionCode): the newest version, its package url, what is new; force 1 = must update. */
data class UpdateAppBean(val versionCode: Long = 0, val url: String = "", val content: String = "", val force: Int = 0)
