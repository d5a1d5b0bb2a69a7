/*
 * Holds the shared orientationUtils that DynamicAdapter's fullscreen click reads. A file-private
 * helper builds it for an Activity with system rotation and the utility both switched off.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.content.Context
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

var orientationUtils: OrientationUtils? = null

private fun initOrientationUtils(context: Context, detailPlayer: StandardGSYVideoPlayer, full: Boolean) {

    // The cast throws ClassCastException for any context that is not an Activity.
    orientationUtils = OrientationUtils((context as Activity), detailPlayer)

    //设置旋转
    orientationUtils?.isRotateWithSystem = false

    orientationUtils?.isEnable = false

    //设置第一全屏默认方向
    if (full) {
        orientationUtils?.isLand = 1
    } else {
        orientationUtils?.isLand = 1
    }
}
