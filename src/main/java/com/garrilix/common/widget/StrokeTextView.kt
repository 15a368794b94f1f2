/*
 * Draws the text layout twice: first stroked in white at an eighth of the text size, then the
 * normal TextView pass fills the text on top.
 */
package com.garrilix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose text has a white outline, drawn under the text itself. */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (textLayout != null) {
            // The paint is shared with super.onDraw, so its fill color and style are saved and
            // restored around the outline pass; otherwise the text itself would be drawn white.
            val fill = paint.color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = textSize / 8
            paint.color = Color.WHITE
            canvas.save()
            // The same offset the TextView applies before drawing its layout, so the outline and
            // the text line up.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            textLayout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
            paint.color = fill
        }
        super.onDraw(canvas)
    }
}
