/*
 * Binds share-target rows in a list and turns each tap into an action chosen by the item's type
 * code. Codes 0 to 3 first check that the target app's package is installed. They then hand the
 * item's title, description, icon, url and fallback icon to the Activity share extensions in
 * ShareAdapterKt. Code 4 copies the url to the clipboard, and any other code loads the url as an
 * image and saves it. Each branch reports what happened through a toast.
 */
package com.tellerel.core.adapters

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameShareBean
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemShareBinding
import com.tellerel.core.utils.copyText
import com.tellerel.core.utils.loadBitmap
import com.tellerel.core.utils.saveBitmap

class ShareAdapter : BaseQuickAdapter<GameShareBean, BaseDataBindingHolder<ItemShareBinding>>(R.layout.item_share) {

    /**
     * Runs for each bound row; if the holder has no data binding, the row gets neither data nor a
     * click listener.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemShareBinding>, item: GameShareBean) {
        holder.dataBinding?.let { binding ->
            binding.item = item
            binding.ivIcon.setImageResource(item.res)

            // The listener captures this item, so a recycled row always acts on the item it was
            // last bound to.
            binding.root.setOnClickListener {
                when (item.type) {
                    0 -> {
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            // The share helpers need an Activity; when the adapter's context is
                            // some other Context, the tap does nothing and shows no toast.
                            val aty = context
                            if (aty is Activity)
                                aty.shareWx(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            toast("请先安装微信")
                        }
                    }
                    1 -> {
                        if (AppUtils.isAppInstalled("com.tencent.mm")) {
                            val aty = context
                            if (aty is Activity)
                                aty.sharePyq(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            toast("请先安装微信")
                        }
                    }
                    2 -> {
                        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                            val aty = context
                            if (aty is Activity)
                                aty.shareQQ(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            toast("请先安装QQ")
                        }
                    }
                    3 -> {
                        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                            val aty = context
                            if (aty is Activity)
                                aty.shareQQZone(item.gName, item.description, item.icon, item.url, item.iconOther)
                        } else {
                            toast("请先安装QQ")
                        }
                    }
                    // Null and empty urls are treated alike, and in both cases nothing is copied.
                    4 -> {
                        val text = item.url
                        if (text.isNullOrEmpty()) {
                           toast("暂无链接")
                        } else {
                            copyText(text)
                            toast("复制成功")
                        }
                    }
                    else -> {
                        // Here the url field is used as the image address: for example, type 5
                        // with a non-empty url loads that address and saves the bitmap under
                        // gName.
                        val icon = item.url
                        if (icon.isNullOrEmpty()) {
                            toast("暂无链接")
                        } else {
                            val bitmap = loadBitmap(icon)
                            val aty = context
                            // If loading returns null, the save is skipped with no toast; the
                            // success toast only runs from saveBitmap's callback.
                            if (bitmap != null && aty is Activity) {
                                saveBitmap(aty, bitmap, item.gName) { toast("保存成功") }
                            }
                        }
                    }
                }
            }
        }
    }
}
