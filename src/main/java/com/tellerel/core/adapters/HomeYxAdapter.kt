/*
 * Binds GameNew items to the featured home rows. Each row gets its data-binding item, a click that
 * opens the game by id, a type-and-size line, an optional tag list with pay card, a discount badge
 * and a media area. The media area shows either a video player or a large image, and its height is
 * set from its width after layout. Only the row at position 0 can keep the player container
 * visible.
 */
package com.tellerel.core.adapters

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.atools.util.ViewSizeUtils
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.HomeChosenItemBinding
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.VideoPlayerHelper
import com.tellerel.core.utils.visible
import android.widget.TextView

class HomeYxAdapter(beans: MutableList<GameNew>, var mPlayTag: String) : BaseQuickAdapter<GameNew, BaseDataBindingHolder<HomeChosenItemBinding>>(R.layout.home_item_jingxuan,beans) {


    override fun convert(holder: BaseDataBindingHolder<HomeChosenItemBinding>, item: GameNew) {
        holder.dataBinding?.item = item
        holder.dataBinding?.root?.setOnClickListener {
            GameNavigator.openGameById(context, item.id)
        }
        // Type comes first, then two spaces and the size, so type "RPG" with size "1.2G" gives
        // "RPG  1.2G"; a size alone keeps the leading spaces.
        var desc = ""
        if (!item.type.isNullOrEmpty()) {
            desc += item.type
        }
        if (!item.size.isNullOrEmpty()) {
            desc += "  ${item.size}"
        }
        holder.dataBinding?.desc?.text = desc
        val recyclerView = holder.getView<RecyclerView>(R.id.bq)
        val cardBQ = holder.getView<CardView>(R.id.cardBQ)
        // A null or empty tag list hides both the tag list and the pay card, so the pay card never
        // shows on an untagged row.
        if (item.biaoqian.isNullOrEmpty()) {
            recyclerView.visible(false)
            cardBQ.visible(false)
        } else {
            recyclerView.visible(true)
            // A new tag adapter is built on every bind, so a recycled row never shows the previous
            // item's tags.
            val adapter = BiaoQian2023Adapter(item.biaoqian)
            recyclerView.adapter = adapter
            adapter.removeAllHeaderView()
            // The pay card shows only on rows that have tags.
            cardBQ.visible(!item.pay.isNullOrEmpty())
            holder.getView<TextView>(R.id.tvTags).text = item.pay
        }
        // The badge gets "折" appended when it is absent ("8" gives "8折", "8折" stays as is), and
        // any value containing "10" ends hidden after being shown.
        if (item.zhekou.isNullOrEmpty()) {
            holder.dataBinding?.zhekou?.visible(false)
        } else {
            if (!item.zhekou.contains("折")){
                holder.dataBinding?.zhekou?.text = "${item.zhekou}折"
            }else{
                holder.dataBinding?.zhekou?.text = "${item.zhekou}"
            }
            holder.dataBinding?.zhekou?.visible(true)
            if (item.zhekou.contains("10")){
                holder.dataBinding?.zhekou?.visible(false)
            }
        }
        // Posting defers the resize until layout has given the view a width, so a width of 1000 px
        // gives a height of 560.
        holder.dataBinding!!.youtubePlayerView.post {
            ViewSizeUtils.setHeight(holder.dataBinding!!.youtubePlayerView,(holder.dataBinding!!.youtubePlayerView.width *0.56).toInt())
        }

        // Both branches set visibility because holders are recycled, so a reused top-row holder
        // would otherwise keep its old state.
        if (holder.position > 0){
            holder.dataBinding?.youtubePlayerView?.visible(false)
        }else{
            holder.dataBinding?.youtubePlayerView?.visible(true)
        }

        // The switch to video is posted as well, so it runs after the resize queued above; the
        // image URL is passed to the helper together with the video URL.
        if (!item.video.isNullOrEmpty()) {
            holder.dataBinding!!.youtubePlayerView.post {
                holder.setVisible(R.id.bigImg,false)
                holder.setVisible(R.id.videoPlayer,true)
                val videoPlayer = holder.getView<SampleCoverVideo>(R.id.videoPlayer)
                VideoPlayerHelper.setUpVideo(videoPlayer, item.video, item.image)
            }
        } else if (!item.image.isNullOrEmpty()) {
            holder.setVisible(R.id.bigImg,true)
            holder.setVisible(R.id.videoPlayer,false)


        }else{
            // With neither a video nor an image, the whole media container is hidden.
            holder.dataBinding?.youtubePlayerView?.visible(false)
        }

    }


}
