/*
 * Replaces a span of text with a fixed-width rounded colored badge and draws the span's own text
 * on top of it.
 */
package com.garrilix.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import unnamed.dp2px

class RoundBackgroundColorSpan(
    @ColorInt private val bgColor: Int = Color.parseColor("#FC603F"),
    private val bgRadius: Float = 2.dp2px().toFloat(),
    @ColorInt private val textColor: Int = Color.WHITE,
    private val width: Float = 12.dp2px().toFloat(),
    private val gap: Float = 2.dp2px().toFloat()
) :
    ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The paint is shared with the rest of the line, so its color is saved here and restored
        // at the end.
        val c = paint.color
        paint.color = bgColor
        // The badge starts gap to the right of x and is inset 1dp from the top and bottom; with
        // the defaults it covers x+2dp to x+14dp.
        val mRect = RectF(
            x + gap,
            (top + 1.dp2px()).toFloat(),
            x + width + gap,
            (bottom - 1.dp2px()).toFloat()
        )
        canvas.drawRoundRect(mRect, this.bgRadius, this.bgRadius, paint)
        paint.color = textColor
        canvas.drawText(text.toString(), start, end, x + width * 0.38f, y.toFloat(), paint)
        paint.color = c
    }

    /**
     * Reserves the badge width plus one gap on each side, which is 12dp + 2×2dp = 16dp with the
     * defaults, truncated to whole pixels.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ) =
        (width + gap * 2).toInt()

}
