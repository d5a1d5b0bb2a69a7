/*
 * Binds a media list whose first row can become a video player. When video is set, row 0 shows a
 * looping GSY player that uses the first image as its cover. Every other row, or every row when
 * there is no video, shows a thumbnail sized the same way as in Dynamic1Adapter. The fullscreen
 * click reads the shared top-level orientationUtils from GameDetailBannerAdapter.kt; while it is
 * null, no rotation request is made but fullscreen still opens. Playback begins at bind time only
 * when aotoBoFang is true.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.tellerel.core.R
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.SizeUtils
import com.tellerel.core.utils.setViewVisible
import com.tellerel.core.utils.ImageLoader
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class DynamicAdapter(layoutResId: Int, var bean:ArrayList<String>?,var video:String?, var aotoBoFang:Boolean=false) : BaseQuickAdapter<String,BaseViewHolder>(layoutResId,bean) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val player: SampleCoverVideo = helper.getView(R.id.videoPlayer)
        val imageView = helper.getView<ImageView>(R.id.image)
        // With a video, row 0 turns into the player, and its own string serves only as the cover
        // loaded below.
        if(!video.isNullOrEmpty()&&helper.position==0){
            imageView.setViewVisible( false)
            player.setViewVisible( true)
            // A fresh cover ImageView is created on every bind of row 0 and loaded with bean[0].
            if(!bean.isNullOrEmpty())
                if (bean!!.size > 0) {
                    val cover = ImageView(player.context)
                    ImageLoader.loadRounded(cover, bean!![0],15)
                    player.setThumbImageView(cover)
                }

            player.setNeedShowWifiTip(false)
            player.setLooping(true)
            // The controls hide 2000 ms after the last touch.
            player.setDismissControlTime(2000)
            player.setIsTouchWiget(true)
            player.setThumbPlay(true)

            //设置返回按钮
            player.getBackButton().visibility = View.GONE

            //设置返回键
            player.getBackButton().setOnClickListener { GSYVideoManager.backFromWindowFull(player.context) }

            //设置全屏按钮
            player.getFullscreenButton().setOnClickListener {
                player.backButton.visibility=View.VISIBLE
                player.startWindowFullscreen(player.context, false, false)
            }

            //开始播放
            player.startButton.setOnClickListener { v: View? ->
                //2：播放中，5：暂停
                when (player.currentState) {
                    StandardGSYVideoPlayer.CURRENT_STATE_PLAYING -> player.onVideoPause()
                    StandardGSYVideoPlayer.CURRENT_STATE_PAUSE -> player.onVideoResume(false)
                    else -> player.startPlayLogic()
                }
            }

            // Fullscreen is locked to landscape, and the orientation is not chosen from the
            // video's own dimensions.
            player.setLockLand(true)
            player.setAutoFullWithSize(false)
            player.setShowFullAnimation(true)

            player.getBackButton().setVisibility(View.GONE)

//设置全屏按键功能
            player.getFullscreenButton().setOnClickListener { v: View? ->
                orientationUtils?.resolveByClick() //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar

                // The safe call on orientationUtils skips the rotation request while it is null.
                // The fullscreen window still opens in either case.
                player.startWindowFullscreen(
                    player.context,
                    true,
                    true
                )
            }
//设置回调监听
            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    player.isIfCurrentIsFullscreen
                    player.isIfCurrentIsFullscreen
                    // Only a player that finishes preparing while already fullscreen is recorded
                    // as the manager's last listener. In the inline view nothing changes.
                    if (player.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(player)
                    }
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }
            })


            // setUp passes the URL with caching turned on and an empty title. It runs before
            // startPlayLogic so the player has a source to play.
            player.setUp(video, true, "")
            // When aotoBoFang is false, onVideoPause is called instead, and playback is left to
            // the start button.
            if(aotoBoFang){
                player.startPlayLogic()
        }else
                player.onVideoPause()
        }else {
            // The count comes from the whole list, and that count includes the image used as the
            // video cover. For example, three entries give 95x78 dp cells.
            when (bean?.size) {
                1 -> {
                    imageView.setHeight(SizeUtils.dp(151))
                    imageView.setWidth(SizeUtils.dp(306))
                }
                2 -> {
                    imageView.setWidth(SizeUtils.dp(148))
                    imageView.setHeight(SizeUtils.dp(95))
                }
                else -> {
                    imageView.setWidth(SizeUtils.dp(95))
                    imageView.setHeight(SizeUtils.dp(78))
                }
            }
            // Visibility is set in both directions on every bind because holders are recycled.
            // Without this, a holder that once showed the player could keep it visible in another
            // row.
            player.setViewVisible(false)
            imageView.setViewVisible(true)
            if (!item.contains(" ")) {
                ImageLoader.loadImage(imageView, item)
            }
        }
    }
}
