package com.tellerel.core.utils.sdk

import android.content.pm.PackageInfo
import android.provider.Settings
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Start-up stores a device id (OAID, else the Android ID) and the system language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW")
class AppSdkInitTest {

    private val app = MyApplication.instance

    private fun codes() = mutableListOf<Int>().also { codes -> app.initApp { codes += it } }

    @Test
    fun initAppStoresDeviceIdAndLanguage() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        MMKVConsts.oaid = ""
        MMKVConsts.language = ""
        // No OAID provider: the Android ID stands in.
        assertEquals(listOf(2), codes())
        assertEquals("a1b2c3", MMKVConsts.oaid)
        assertEquals("1", MMKVConsts.language)
        // A stored id is kept.
        assertEquals(listOf(0), codes())
        assertEquals("a1b2c3", MMKVConsts.oaid)
        // With a provider installed, the OAID is stored.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        MMKVConsts.oaid = ""
        assertEquals(listOf(0), codes())
        assertNotEquals("", MMKVConsts.oaid)
        assertNotEquals("a1b2c3", MMKVConsts.oaid)
    }
}
