package com.tellerel.core.utils

import java.util.Locale

/** The language the app sends with its requests, from the system locale. */
object LanguageUtils {

    /** "0" simplified Chinese (also for other languages), "1" traditional Chinese, "2" English, "3" Indonesian. */
    fun getLanguage(): String {
        val locale = Locale.getDefault()
        return when (locale.language) {
            "zh" -> if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) "1" else "0"
            "en" -> "2"
            "id", "in" -> "3"
            else -> "0"
        }
    }
}
