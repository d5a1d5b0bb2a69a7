/*
 * Fills each page of the home banner from a Slide: the background image and the game icon as
 * thumbnails, the game name, the point text, a fixed download label and a horizontal tag list.
 * Every view and field is read through safe calls, so a missing view skips its step and a null
 * slide leaves the texts blank instead of failing.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(var context: Context) : BaseBannerAdapter<Slide>() {


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner;
    }

    override fun bindData(holder: BaseViewHolder<Slide>?, data: Slide?, position: Int, pageSize: Int) {
        val image = holder?.findViewById<RoundedImageView>(R.id.image)
        val ivGameIcon = holder?.findViewById<ImageView>(R.id.ivGameIcon)
        val name = holder?.findViewById<TextView>(R.id.tvGameName)
        val type = holder?.findViewById<TextView>(R.id.tvGameType)
        val btnDetail = holder?.findViewById<TextView>(R.id.tvDetail)
        val list = holder?.findViewById<RecyclerView>(R.id.bq)
        image?.let { ImageLoader.loadThumbnail(it, data?.image) }
        ivGameIcon?.let { ImageLoader.loadThumbnail(it, data?.icon) }
        name?.text = data?.game_name
        btnDetail?.text = "下载"
        // The trailing spaces are part of the text. A null point shows as "null   " because string
        // templates print null.
        type?.text = "${data?.point}   "
        // A new layout manager and tag adapter are attached on every bind, replacing those from
        // the slide the reused page showed before.
        list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A slide without tags gets an empty tag list.
        list?.adapter = BiaoqianAdapter(data?.biaoqian)
    }
}
