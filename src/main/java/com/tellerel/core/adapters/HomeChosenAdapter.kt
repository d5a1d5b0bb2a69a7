/*
 * Binds one game row in the home chosen list. It fills the data-bound item, opens the game's
 * detail page on a tap, builds the score line, and shows or hides the tag strip and the discount
 * label. Each row then shows a video player, a static picture or neither, depending on whether
 * video and image are non-empty. Players are tagged with mPlayTag and the row's layout position so
 * that GSYVideoManager can tell which row is playing. Rows are recycled, so each branch sets
 * visibility explicitly for the views it controls.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.HomeChosenItemBinding
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.loadRoundedImage
import com.tellerel.core.utils.setViewVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * mPlayTag is a var, so a changed tag reaches only the rows bound after the change.
 */
class HomeChosenAdapter(beans: MutableList<GameNew>, var mPlayTag: String) :
    BaseQuickAdapter<GameNew, BaseDataBindingHolder<HomeChosenItemBinding>>(R.layout.home_item_jingxuan, beans) {

    override fun convert(holder: BaseDataBindingHolder<HomeChosenItemBinding>, item: GameNew) {
        holder.dataBinding?.item = item
        holder.dataBinding?.root?.setOnClickListener {
            GameNavigator.startGameDetail(context,item.id)
        }
        // With point 9.2, type RPG and size 1.5G this gives "  9.2分   RPG  1.5G". A null field
        // shows up as the text null.
        val tip = "  ${item.point}分   ${item.type}  ${item.size}"
        holder.setText(R.id.tv_tip,tip)
        val rv = holder.getView<RecyclerView>(R.id.bq)
        // A row with null or empty biaoqian hides the tag list. Otherwise the row gets a new
        // BiaoqianAdapter on every bind.
        if (item.biaoqian.isNullOrEmpty()){
            rv.setViewVisible( false)
        }else{
            rv.setViewVisible(true)
            rv.adapter = BiaoqianAdapter(item.biaoqian)
        }


        if (item.zhekou.isNullOrEmpty()){
            holder.dataBinding?.tvZhekou?.setViewVisible( false)
        }else{
            holder.dataBinding?.tvZhekou?.apply {

                // The 折 suffix is added only when it is missing, so "8" becomes "8折" and "8折"
                // stays as it is.
                if (item.zhekou.contains("折")){
                    text = item.zhekou
                }else{
                    text = item.zhekou+"折"
                }


                holder.dataBinding?.tvZhekou?.setViewVisible( true)


                // Any discount text containing 10, such as "10" or "10折", hides the label again
                // right after it was shown.
                if (item.zhekou.contains("10")){
                    holder.dataBinding?.tvZhekou?.setViewVisible( false)
                }
            }
        }

        // Only the row at position 0 shows the discount frame, and every later row hides it.
        if (holder.position>0){
            holder.dataBinding?.flZhekou?.setViewVisible( false)
        }else{
            holder.dataBinding?.flZhekou?.setViewVisible( true)
        }
        if (!item.video.isNullOrEmpty()) {



                // bigImg and videoPlayer are toggled as a pair in every branch, so a recycled row
                // never shows both.
                holder.setVisible(R.id.bigImg,false)
                holder.setVisible(R.id.videoPlayer,true)

            val videoPlayer = holder.getView<SampleCoverVideo>(R.id.videoPlayer)



                // When an image exists, it becomes the player's cover and is loaded with corner
                // radius 15.
                if(!item.image.isNullOrEmpty()) {
                    val imageView = ImageView(videoPlayer.context)
                    imageView.loadRoundedImage(item.image,15)
                    videoPlayer.thumbImageView = imageView
                }

                // The layout position and mPlayTag together identify this player to the video
                // manager, so both must be reset on every bind of a recycled row.
                videoPlayer.setPlayPosition(holder.layoutPosition)
                videoPlayer.playTag = mPlayTag
                videoPlayer.setNeedShowWifiTip(false)
                videoPlayer.isLooping = true
                // Controls hide after 2000 ms. The video loops, and tapping the cover starts
                // playback because thumbPlay is on.
                videoPlayer.dismissControlTime = 2000
                videoPlayer.setIsTouchWiget(true)
                videoPlayer.thumbPlay = true
                videoPlayer.backButton.visibility = View.GONE
                videoPlayer.backButton.setOnClickListener {
                    GSYVideoManager.backFromWindowFull(videoPlayer.context)
                }
                videoPlayer.fullscreenButton.setOnClickListener {
                    videoPlayer.backButton.visibility = View.VISIBLE
                    videoPlayer.startWindowFullscreen(videoPlayer.context, false, false)
                }
                val switcher = videoPlayer.startButton
                // A tap pauses a playing video and resumes a paused one without seeking. From any
                // other state it starts playback.
                switcher.setOnClickListener {
                    when (videoPlayer.currentState) {
                        // 2: playing, 5: paused
                        StandardGSYVideoPlayer.CURRENT_STATE_PLAYING -> videoPlayer.onVideoPause()
                        StandardGSYVideoPlayer.CURRENT_STATE_PAUSE -> videoPlayer.onVideoResume(false)
                        else -> videoPlayer.startPlayLogic()
                    }

                }
                // Fullscreen is locked to landscape, is not sized from the video's dimensions and
                // opens with an animation.
                videoPlayer.setLockLand(true)
                videoPlayer.setAutoFullWithSize(false)
                videoPlayer.setShowFullAnimation(true)

                videoPlayer.backButton.visibility = View.GONE

                // A view keeps only one click listener, so this one, set last, is what the
                // fullscreen button runs. It passes true for both flags.
                videoPlayer.fullscreenButton.setOnClickListener {
                    videoPlayer.startWindowFullscreen(videoPlayer.context, true, true)
                }
                videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                    }

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        if (videoPlayer.isIfCurrentIsFullscreen) {
                        }
                        if (videoPlayer.isIfCurrentIsFullscreen) {
                        }
                        // Only a player that is prepared while in fullscreen is stored as the
                        // manager's lastListener.
                        if (videoPlayer.isIfCurrentIsFullscreen) {
                            GSYVideoManager.instance().lastListener = videoPlayer
                        }
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                    }
                })



                // setUp runs after all options and the callback are set. The true argument turns
                // on caching while playing.
                videoPlayer.setUp(item.video, true, "")


        } else {
           // Without a video, a non-empty image shows the static picture; with neither, the
           // discount frame, the picture and the player are hidden.
           if (!item.image.isNullOrEmpty()){

                holder.setVisible(R.id.bigImg,true)
                holder.setVisible(R.id.videoPlayer,false)
            }else{
                holder.dataBinding?.flZhekou?.setViewVisible(false)
                holder.setVisible(R.id.bigImg,false)
                holder.setVisible(R.id.videoPlayer,false)
            }

        }
    }




}
