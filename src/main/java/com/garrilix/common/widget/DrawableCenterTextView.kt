/*
 * Shifts the whole canvas before the normal text view draw, so the drawable and the text move
 * together without changing layout.
 */
package com.garrilix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that centres its start drawable together with its text, as one group. */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val start = compoundDrawablesRelative[0]
        if (start != null) {
            val content = paint.measureText(text.toString()) + start.intrinsicWidth + compoundDrawablePadding
            canvas.save()
            // For example, a 300 px content area, 80 px of text, a 24 px icon and 8 px of padding
            // give a shift of (300 - 112) / 2 = 94 px. This expects a single line drawn from the
            // start.
            canvas.translate((width - paddingLeft - paddingRight - content) / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else super.onDraw(canvas)
    }
}
