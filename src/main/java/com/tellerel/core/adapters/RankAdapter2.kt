/*
 * Binds Game entries to ranking rows and gains load-more support through LoadMoreModule. Each row
 * shows a trophy image for the top three positions and a number for the rest, along with the name,
 * the summary or the tag list, the icon, a star rating and a discount badge. The start button's
 * label and action depend on system_type. Tapping the row opens the game by gid.
 */
package com.tellerel.core.adapters

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.atools.ui.ArcButton
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.NavRouter
import com.tellerel.core.utils.visible
import org.jetbrains.anko.imageResource

class RankAdapter2 : BaseQuickAdapter<Game, BaseViewHolder>(R.layout.rank_item), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: Game) {
        val h6 = helper.getView<ConstraintLayout>(R.id.h6)
        val recyclerView = helper.getView<RecyclerView>(R.id.bq)
        val desc = helper.getView<TextView>(R.id.desc)
        val button = helper.getView<Button>(R.id.start)
        val rankCup = helper.getView<ImageView>(R.id.rankCup)
        val rankNum = helper.getView<TextView>(R.id.rankNum)
        val zhekou = helper.getView<ArcButton>(R.id.btDiscount)
        val rbStar = helper.getView<RatingBar>(R.id.rbStar)
        // The rating is set only when a value is present, and it is parsed as a float, so "4.5"
        // shows four and a half stars.
        if (!item.tuijianzhishu.isNullOrEmpty()) rbStar.rating = item.tuijianzhishu.toFloat()

        // adapterPosition counts from 0, so positions 0 to 2 get cup images and later rows show
        // position + 1, which means position 3 shows "4".
        when(helper.adapterPosition){
            0->{
                rankNum.visibility = View.GONE
                rankCup.visibility = View.VISIBLE
                rankCup.imageResource = R.drawable.rank_first
            }
            1->{
                rankNum.visibility = View.GONE
                rankCup.visibility = View.VISIBLE
                rankCup.imageResource = R.drawable.rank_second
            }
            2->{
                rankNum.visibility = View.GONE
                rankCup.visibility = View.VISIBLE
                rankCup.imageResource = R.drawable.rank_third
            }
            else->{
                rankNum.visibility = View.VISIBLE
                rankCup.visibility = View.GONE
                rankNum.text = "${helper.adapterPosition+1}"

            }
        }
        // Each setter returns the holder, so the calls chain, and the button background is reset
        // on every bind.
        helper.setText(R.id.name, item.name)
            .setText(R.id.desc, item.summary)
            .setBackgroundResource(R.id.start, R.drawable.button_bg)
        ImageLoader.loadImage(helper.getView(R.id.image), item.icon)
        h6.setOnClickListener {
            GameNavigator.openGameByGid(context,item.gid.toString())
        }
        // The same discount rule applies here: "折" is appended when missing, and any value
        // containing "10" hides the badge again.
        if (item.zhekou.isNullOrEmpty()) {
            zhekou.visible(false)
        } else {
            if (!item.zhekou.contains("折")) {
                zhekou.text = "${item.zhekou}折"
            } else {
                zhekou.text = item.zhekou
            }
            zhekou.visible(true)
            if (item.zhekou.contains("10")) {
                zhekou.visible(false)
            }
        }
        // A non-empty tag list replaces the summary, and each bind gets a new horizontal layout
        // manager and adapter.
        if (item.biaoqian.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            desc.visibility = View.GONE
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = BiaoqianAdapter(item.biaoqian)
        } else {
            recyclerView.visibility = View.GONE
            desc.visibility = View.VISIBLE
        }
        // For type 1, the type line joins the size and type, so size "120" with type "RPG" gives
        // "120M | RPG". The button opens the game detail when canOpenGame allows it and shows the
        // unavailable notice otherwise.
        when (item.system_type) {
            1 -> {
                helper.setText(R.id.type, "${item.size}M | ${item.type}")
                    .setText(R.id.start, context.getString(R.string.show))

                button.setOnClickListener {
                    if (GameNavigator.canOpenGame()) {
                        GameNavigator.openGameByGid(context,item.gid.toString())
                    }else{
                        NavRouter.showUnavailable(context)
                    }
                }


            }
            // For type 2, the line shows only the type. A tap starts H5Activity with "type" and
            // "gid" extras only when canStartGame returns true; otherwise the tap does nothing.
            2 -> {
                helper.setText(R.id.type, "${item.type}")
                    .setText(R.id.start, context.getString(R.string.open))

                button.setOnClickListener {
                    if (GameNavigator.canStartGame(context)) {
                        val intent = Intent(context, H5Activity::class.java)
                        intent.putExtra("type", item.type)
                        intent.putExtra("gid", item.gid)
                        context.startActivity(intent)
                    }
                }
            }

        }

    }

}
