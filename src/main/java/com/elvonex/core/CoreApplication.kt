package com.elvonex.core

import android.app.Application
import android.content.Context

/** The app's Application base; `appContext()` is the application context for the API layer. */
open class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        init(this)
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun appContext(): Context = context

        fun init(c: Context) {
            context = c.applicationContext ?: c
        }
    }
}
