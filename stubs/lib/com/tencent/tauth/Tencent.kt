/* Stand-in for the Tencent QQ open SDK's Tencent (not served here): keeps the user's permission for the SDK. */
package com.tencent.tauth

object Tencent {
    var permissionGranted = false
        private set

    @JvmStatic
    fun setIsPermissionGranted(granted: Boolean) {
        permissionGranted = granted
    }
}
