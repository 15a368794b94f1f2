/*
 * Supplies an item animation for the adapter library. It is one ObjectAnimator that fades the
 * view's alpha from startAlpha (0 unless given) to fully opaque over 300 ms at a constant rate.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * 透明度
 */
class AlphaAnimatorFactory @JvmOverloads constructor(private val startAlpha: Float = 0f) :
    BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f)
        animator.duration = 300L
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
