/*
 * A property delegate that reads and writes one SharedPreferences entry, picking the typed getter
 * from the runtime type of default and the typed putter from the runtime type of the value being
 * stored.
 */
package com.elvonex.core

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A stored setting: the value lives under `key` in the app's SharedPreferences ("mmkv"); `default` until set. */
class MmkvDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * Fetched anew on every access through CoreApplication.appContext(), so CoreApplication.init
     * must have run before the property is first read or written.
     */
    private val prefs get() = CoreApplication.appContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> getString(key, default as String?)
        } as T
    }

    /**
     * apply() writes to disk in the background, but the shared in-memory prefs already hold the
     * new value, so the next getValue sees it.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value as String?)
        }.apply()
    }
}
