/*
 * Fills each page of a slide banner by looking up views by id in the holder rather than through a
 * binding. It sets the cover image, the game name, a fixed 详情 label, the optional point and type,
 * and a horizontal tag list. Every lookup and assignment uses safe calls, so a null holder skips
 * every view update.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.elvonex.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setViewVisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeNewBannerAdapter(var context: Context) : BaseBannerAdapter<Slide>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_yx_banner
    }

    override fun bindData(
        holder: BaseViewHolder<Slide>?,
        data: Slide?,
        position: Int,
        pageSize: Int
    ) {
        // The holder may be null, so each view reference is nullable and each later step uses a
        // safe call.
        val image = holder?.findViewById<ShapeableImageView>(R.id.image)
        val tvName = holder?.findViewById<TextView>(R.id.tvName)
        val type = holder?.findViewById<TextView>(R.id.type)
        val point = holder?.findViewById<TextView>(R.id.point)
        val tvDetail = holder?.findViewById<TextView>(R.id.tvDetail)
        val bq = holder?.findViewById<RecyclerView>(R.id.bq)

        image?.loadImage(data?.image)
        tvName?.text = data?.game_name
        tvDetail?.text = "详情"

        // Null data or a null or empty point hides the point view, and any other value is shown as
        // text. Type follows the same rule below.
        if (data?.point.isNullOrEmpty()) {
            point?.setViewVisible(false)
        } else {
            point?.setViewVisible(true)
            point?.text = "${data?.point}"
        }

        if (data?.type.isNullOrEmpty()) {
            type?.setViewVisible(false)
        } else {
            type?.setViewVisible(true)
            type?.text = "${data?.type}"
        }

        // Each bind sets a fresh horizontal layout manager and a new BqBannerAdapter. These
        // replace the ones from the slide this recycled holder showed before.
        bq?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A slide without tags gets an empty tag list.
        bq?.adapter = BqBannerAdapter(data?.biaoqian)
    }

}
