/*
 * Positions are read in window coordinates and moved into the container's frame by subtracting the
 * container's origin, so the copy starts right over the source. The copy is added to the
 * container, driven by four animators that run together for 600 ms, and removed when the set ends.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/** Flies a copy of an image from where it stands to another view, inside a full-screen container. */
object FlyAnimUtils {
    /** A copy of [start]'s image, [scale] times its size at the end, flies to [end]; [listener] hears the flight. */
    @JvmStatic
    fun fly(start: ImageView, end: View, context: Context, container: android.view.ViewGroup, scale: Float, listener: Animator.AnimatorListener?) {
        val box = IntArray(2).also { container.getLocationInWindow(it) }
        val from = IntArray(2).also { start.getLocationInWindow(it) }
        val to = IntArray(2).also { end.getLocationInWindow(it) }
        val copy = ImageView(context)
        copy.setImageDrawable(start.drawable)
        // The copy has the source's size, so a scale of 1 keeps the original size.
        container.addView(copy, FrameLayout.LayoutParams(start.width, start.height))
        copy.x = (from[0] - box[0]).toFloat()
        copy.y = (from[1] - box[1]).toFloat()
        val set = AnimatorSet()
        // The end point centres the copy on end: with end at x=300 in the container and 100 wide,
        // and start 40 wide, X goes to 300 + (100 - 40) / 2 = 330. Scaling pivots on the view's
        // centre, so the centring holds at any scale.
        set.playTogether(
            ObjectAnimator.ofFloat(copy, View.X, copy.x, (to[0] - box[0]).toFloat() + (end.width - start.width) / 2f),
            ObjectAnimator.ofFloat(copy, View.Y, copy.y, (to[1] - box[1]).toFloat() + (end.height - start.height) / 2f),
            ObjectAnimator.ofFloat(copy, View.SCALE_X, 1f, scale),
            ObjectAnimator.ofFloat(copy, View.SCALE_Y, 1f, scale)
        )
        set.duration = 600
        set.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                container.removeView(copy)
            }
        })
        // The caller's listener is registered second, after the listener that removes the copy.
        listener?.let { set.addListener(it) }
        set.start()
    }
}

/** This image flies to [end] (see [FlyAnimUtils.fly]). */
fun ImageView.startFlyAnimation(end: View, context: Context, container: FrameLayout, scale: Float, listener: Animator.AnimatorListener?) =
    FlyAnimUtils.fly(this, end, context, container, scale, listener)
