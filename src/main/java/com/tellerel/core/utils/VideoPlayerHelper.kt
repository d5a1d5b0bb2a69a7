package com.tellerel.core.utils

import android.widget.ImageView

object VideoPlayerHelper {
    /** Gives the player its cover and its video (cached while playing). */
    fun setUpVideo(p: SampleCoverVideo, video: String?, cover: String?) {
        p.setThumbImageView(ImageView(p.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP; loadImage(cover) })
        p.setUp(video, true, "")
    }

    /** As setUpVideo, then starts playing at the row's position. */
    fun play(p: SampleCoverVideo, video: String?, cover: String?, position: Int) {
        setUpVideo(p, video, cover)
        p.setPlayPosition(position)
        p.startPlayLogic()
    }
}
