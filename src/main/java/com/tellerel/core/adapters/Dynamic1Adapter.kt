/*
 * Binds one image cell per string in bean, sizing every cell from how many strings the whole list
 * holds so that one, two or many images each get their own layout, then loading the string into
 * the cell.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.tellerel.core.R
import com.tellerel.core.utils.SizeUtils
import com.tellerel.core.utils.setViewVisible
import com.tellerel.core.utils.ImageLoader

class Dynamic1Adapter(layoutResId: Int,var bean:ArrayList<String>?,var video:String?,var aotoBoFang:Boolean=false) : BaseQuickAdapter<String,BaseViewHolder>(layoutResId,bean) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.image)
        //按图片数量设置尺寸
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
                imageView.setWidth(SizeUtils.dp( 95))
                imageView.setHeight(SizeUtils.dp(78))
            }
        }
        imageView.setViewVisible( true)

        // Only strings without a space are loaded. Otherwise the view keeps whatever drawable it
        // already had.
        if (!item.contains(" ")) {
            ImageLoader.loadImage(imageView, item)
        }
    }
}
