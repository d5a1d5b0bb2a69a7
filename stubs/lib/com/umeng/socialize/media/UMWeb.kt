/* Stand-in for Umeng share's UMWeb and UMImage (share-core is not served here): what a web-link share carries. */
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage private constructor(val context: Context, val url: String?, val resId: Int?) {
    constructor(context: Context, url: String) : this(context, url, null)
    constructor(context: Context, resId: Int) : this(context, null, resId)

    var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
}

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumbImage: UMImage? = null
        private set

    fun setThumb(image: UMImage) {
        thumbImage = image
    }
}
