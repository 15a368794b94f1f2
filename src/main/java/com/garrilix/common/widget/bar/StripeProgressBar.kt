/*
 * Draws a horizontal progress bar in three layers: a full-width rounded grey track, an orange fill
 * whose width is progress over max, and translucent white slanted stripes. The fill and stripes
 * are clipped to a rounded rectangle the size of the fill. Setting max or progress calls
 * invalidate, so onDraw repaints from the current values. Progress is clamped to 0..max against
 * whatever max is at the moment progress is set.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A rounded progress bar whose filled part carries diagonal stripes. */
class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE0E0E0") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A36") }
    private val stripePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#55FFFFFF") }
    private val rect = RectF()
    private val clip = Path()

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // A corner radius of half the height gives fully round ends, e.g. 10 for a 20px bar.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // Only the track is drawn when max is zero or negative, which would divide by zero in the
        // next step, or when progress is zero.
        if (max <= 0 || progress == 0) return
        // The fill's right edge scales with progress: width 300, progress 40 and max 100 give 300
        // * 40 / 100 = 120.
        rect.right = width * progress / max.toFloat()
        clip.reset()
        // The rounded clip keeps the square fill and the stripes inside the fill's rounded ends.
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        canvas.drawRect(rect, fillPaint)
        // Each stripe is a right-leaning parallelogram, half a height wide, repeated every 1.5
        // heights. Starting one height left of 0 lets the first slanted stripe still cover the
        // left edge. For a 20px bar the bases start at -20, 10 and 40.
        val step = height.toFloat()
        var x = -height.toFloat()
        while (x < rect.right) {
            val stripe = Path()
            stripe.moveTo(x, height.toFloat())
            stripe.lineTo(x + step / 2, height.toFloat())
            stripe.lineTo(x + step / 2 + height, 0f)
            stripe.lineTo(x + height, 0f)
            stripe.close()
            canvas.drawPath(stripe, stripePaint)
            x += step * 1.5f
        }
        // Drops the clip so later drawing on this canvas is not confined to the fill.
        canvas.restore()
    }
}
