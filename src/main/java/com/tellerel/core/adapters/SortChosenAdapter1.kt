/*
 * Binds game entries for a list with load-more support, filling in a summary line, an optional
 * discount badge, a row of coloured tag chips and a media area. The media area is sized after
 * layout to a ratio of its width. It shows an inline video player, a still image, or nothing,
 * depending on which of the video and image urls are present. Video rows pass their adapter
 * position to the player and to VideoPlayerHelper, and each bind sets a mute listener on the
 * process-wide GSYVideoManager instance.
 */
package com.tellerel.core.adapters

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setViewHeight
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.databinding.FragSortRightItemJingxuanBinding
import com.tellerel.core.utils.VideoPlayerHelper
import com.tellerel.core.utils.setViewVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.jetbrains.anko.dip

class SortChosenAdapter1 : BaseQuickAdapter<Game, BaseDataBindingHolder<FragSortRightItemJingxuanBinding>>(R.layout.frag_sort_right_item_jingxuan), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<FragSortRightItemJingxuanBinding>, item: Game) {
        holder.dataBinding?.item = item
        holder.dataBinding?.apply {
            tvInfo.text = "  ${item.point}   ${item.fenlei}   ${item.size}"
            // Posted so it runs after layout, when the width is known; the height is 0.56 of the
            // width, so 1000 px wide gives 560 px.
            fragVideo.post {
                fragVideo.setViewHeight((fragVideo.width * 0.56).toInt())
            }
            val discount = item.zhekou
            if (discount.isNullOrEmpty()) {
                btDiscount.setViewVisible(false)
            } else {
                // A discount without the suffix gets it appended, so "8.5" shows as "8.5折"; text
                // that already contains it is kept as it is.
                if (!discount.contains("折")) {
                    btDiscount.text = discount + "折"
                } else {
                    btDiscount.text = discount
                }
                btDiscount.setViewVisible(true)
                // Any discount containing "10", such as "10折", hides the badge again right after
                // it was made visible.
                if (discount.contains("10")) {
                    btDiscount.setViewVisible(false)
                }
            }
            val list = item.biaoqian
            if (!list.isNullOrEmpty()) {
                // Recycled holders keep the chips from their previous item, so the container is
                // cleared before new ones are added.
                bq.removeAllViews()
                bq.setViewVisible(true)
                list.forEachIndexed { position, label ->
                    val tagView = TextView(context).apply {
                        setPadding(
                                context.dip(4),
                                context.dip(2),
                                context.dip(4),
                                context.dip(2)
                        )
                        gravity = Gravity.CENTER
                        setTextSize(10f)
                        text = label
                        layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The right margin is 10 raw pixels, while the padding above is
                            // converted from dip.
                            setMargins(0, 0, 10, 0)
                        }
                        // The first three tags get styles bq1, bq2 and bq3; the fourth and later
                        // tags reuse bq1.
                        when (position) {
                            0 -> {
                                background = context.resources.getDrawable(R.drawable.bq1)
                                setTextColor(context.resources.getColor(R.color.bq1))
                            }
                            1 -> {
                                background = context.resources.getDrawable(R.drawable.bq2)
                                setTextColor(context.resources.getColor(R.color.bq2))
                            }
                            2 -> {
                                background = context.resources.getDrawable(R.drawable.bq3)
                                setTextColor(context.resources.getColor(R.color.bq3))
                            }
                            else -> {
                                background = context.resources.getDrawable(R.drawable.bq1)
                                setTextColor(context.resources.getColor(R.color.bq1))
                            }
                        }
                    }
                    bq.addView(tagView)
                }
            } else {
                // The container is only hidden, not cleared: old chips stay as children until a
                // later item with tags clears them.
                bq.setViewVisible(false)
            }

            val videoPath = item.video_url
            if (!videoPath.isNullOrEmpty()) {
                // In the video case, visibility is applied inside this posted block rather than at
                // once, after the same height calculation.
                fragVideo.post {
                    fragVideo.setViewHeight((fragVideo.width * 0.56).toInt())
                    bigImg.setViewVisible(false)
                    videoPlayer.setViewVisible(true)
                    fragVideo.setViewVisible(true)
                    // The position is read when the posted block runs, not when convert was
                    // called; the init listener below is set on the shared GSYVideoManager
                    // singleton rather than on this row's player.
                    videoPlayer.setPlayPosition(holder.layoutPosition)
                    // Mute the player as soon as it has been initialised
                    GSYVideoManager.instance().setPlayerInitSuccessListener { _, _ ->
                        GSYVideoManager.instance().setNeedMute(true)
                    }

                    VideoPlayerHelper.play(videoPlayer, item.video_url, item.video_img, holder.layoutPosition)
                }
            }else{
                // Without a video url, the media area shows only when there is a still-image url;
                // with neither, the whole area is hidden.
                val imgPath = item.video_img
                if (!imgPath.isNullOrEmpty()){
                    bigImg.setViewVisible(true)
                    videoPlayer.setViewVisible(false)
                    fragVideo.setViewVisible(true)
                }else{
                    bigImg.setViewVisible(false)
                    videoPlayer.setViewVisible(false)
                    fragVideo.setViewVisible(false)
                }
            }
        }
    }
}
