/*
 * setText drives a ValueAnimator whose updates rewrite the view's text, snapped to step, and whose
 * end sets the exact target and calls the end listener. Cell mode, switched on by a unit width or
 * a character background, replaces TextView drawing. In that mode, onMeasure sums a width per
 * character and onDraw lays the characters out left to right, each centred in its cell. The
 * setters only store state and invalidate.
 */
package com.garrilix.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A number that rolls from one value to another in steps, each character drawn in a cell of its
 * own (the cell's background drawable, a given width; the dot narrower, in [dotColor] or on its
 * own foreground drawable).
 */
class NumberFlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Read from currentTextColor at construction, so a text color set later does not change the
     * dot's color.
     */
    var dotColor: Int = currentTextColor
    private var unitWidth = 0
    private var dotWidth = 0f
    private var charBackground: Drawable? = null
    private var foregroundChar: String? = null
    private var foreground: Drawable? = null
    private var foregroundWidth = 0
    private var foregroundHeight = 0
    private var endListener: (() -> Unit)? = null
    private var animator: ValueAnimator? = null

    /**
     * width is each cell's width in px. A dotWidth above zero gives '.' its own, usually narrower,
     * cell.
     */
    fun setUnitWidth(width: Int, dotWidth: Float) {
        unitWidth = width
        this.dotWidth = dotWidth
        invalidate()
    }

    fun setCharDefaultBackground(resId: Int) {
        charBackground = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    /**
     * char is compared with each character as a one-letter string, so only a single-character
     * value can ever match.
     */
    fun setCharForeground(char: String, resId: Int, width: Int, height: Int) {
        foregroundChar = char
        foreground = ContextCompat.getDrawable(context, resId)
        foregroundWidth = width
        foregroundHeight = height
        invalidate()
    }

    fun setEndAnimationListener(listener: () -> Unit) {
        endListener = listener
    }

    /** Rolls from [from] to [to] in [duration] ms, moving by multiples of [step], shown with [format]. */
    @JvmOverloads
    fun setText(from: Float, to: Float, duration: Long, step: Float, format: String = "%.2f") {
        // Cancels any running roll first. Cancelling also fires onAnimationEnd, so the old roll
        // sets its own target text and calls the end listener before the new roll starts.
        animator?.cancel()
        text = String.format(format, from)
        animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener {
                val value = it.animatedValue as Float
                // Snaps to whole steps counted from from: with from 0, to 10 and step 0.5, an
                // animated 3.37 gives 0 + 6 * 0.5 = 3.0. It shows the raw value when step is zero
                // or less, or once value reaches to. For a downward roll, value < to is never
                // true, so every frame shows the raw value.
                val stepped = if (step > 0 && value < to) from + ((value - from) / step).toInt() * step else value
                text = String.format(format, stepped)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The end always shows the exact to, whatever the stepping left on the last
                    // frame.
                    text = String.format(format, to)
                    endListener?.invoke()
                }
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Cell mode only; in plain mode, the TextView's own measurement stands.
        if (unitWidth > 0 || charBackground != null) {
            // For example, "12.50" with unitWidth 40 and dotWidth 16 measures 4 * 40 + 16 = 176 px
            // plus padding. The height keeps the TextView's measured value.
            val width = text.sumOf { if (it == '.' && dotWidth > 0) dotWidth.toDouble() else cellWidth().toDouble() }.toInt()
            setMeasuredDimension(width + paddingLeft + paddingRight, measuredHeight)
        }
    }

    /**
     * Without a unit width, a cell is 1.4 times the paint's width of the digit 0, so a 20 px glyph
     * gives a 28 px cell.
     */
    private fun cellWidth() = if (unitWidth > 0) unitWidth.toFloat() else paint.measureText("0") * 1.4f

    override fun onDraw(canvas: Canvas) {
        if (unitWidth <= 0 && charBackground == null) return super.onDraw(canvas)
        val cell = cellWidth()
        // Ascent is negative, so (height - descent - ascent) / 2 is the baseline that puts the
        // glyphs' middle at half the view's height.
        val baseline = (height - paint.descent() - paint.ascent()) / 2
        var x = paddingLeft.toFloat()
        for (c in text) {
            val s = c.toString()
            val width = if (c == '.' && dotWidth > 0) dotWidth else cell
            // The foreground drawable replaces both the character and its background, centred at
            // its given size within the cell.
            if (s == foregroundChar && foreground != null) {
                val left = (x + (width - foregroundWidth) / 2).toInt()
                val top = (height - foregroundHeight) / 2
                foreground!!.setBounds(left, top, left + foregroundWidth, top + foregroundHeight)
                foreground!!.draw(canvas)
            } else {
                if (c != '.') charBackground?.let {
                    // Inset by 2 px on each side so neighbouring cell backgrounds show a gap; the
                    // dot never gets a background.
                    it.setBounds((x + 2).toInt(), 0, (x + width - 2).toInt(), height)
                    it.draw(canvas)
                }
                // The color is set for every character, because the shared paint would otherwise
                // keep whichever color was drawn last.
                paint.color = if (c == '.') dotColor else currentTextColor
                // Each character is centred horizontally in its cell by its own measured width.
                canvas.drawText(s, x + (width - paint.measureText(s)) / 2, baseline, paint)
            }
            x += width
        }
    }
}
