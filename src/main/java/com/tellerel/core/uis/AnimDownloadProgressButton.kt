/*
 * Paints a filled bar behind the button's text. onDraw draws the rectangle first, then lets the
 * TextView draw its text over it. Changing state, calling setProgressText or changing the colour
 * each trigger a redraw.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Download button: its text over a bar filled to the progress (0-100) while downloading, full otherwise. */
class AnimDownloadProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    companion object {
        const val NORMAL = 0
        const val DOWNLOADING = 1
        const val INSTALLING = 2
    }

    var state = NORMAL
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Assigning progress by itself does not redraw; setProgressText sets it and redraws.
     */
    var progress = 0F
    private val paint = Paint().apply { color = Color.parseColor("#FFB444") }

    var currentText: CharSequence
        get() = text
        set(value) {
            text = value
        }

    fun setProgressText(text: String, progress: Float) {
        this.progress = progress
        currentText = text
        invalidate()
    }

    fun setProgressBtnBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Only DOWNLOADING fills part of the width. For example, progress 40 fills 40% of it.
        // NORMAL, INSTALLING and any other value fill the whole width.
        val fill = if (state == DOWNLOADING) progress / 100 else 1F
        canvas.drawRect(0F, 0F, width * fill, height.toFloat(), paint)
        super.onDraw(canvas)
    }
}
