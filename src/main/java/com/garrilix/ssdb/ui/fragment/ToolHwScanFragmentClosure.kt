/*
 * Animator listener that sets a stored height on a ConstraintLayout when an animation ends or is
 * cancelled. Each outcome has its own params, height and layout, so end and cancel can size
 * different layouts or use different heights. Start and repeat do nothing.
 */
package com.garrilix.ssdb.ui.fragment

import android.animation.Animator
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

class ToolHwScanFragmentClosure(
    private val endParams: ViewGroup.LayoutParams,
    private val endHeight: Int,
    private val endLayout: ConstraintLayout,
    private val cancelParams: ViewGroup.LayoutParams,
    private val cancelHeight: Int,
    private val cancelLayout: ConstraintLayout
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        endParams.height = endHeight
        // Reassigning layoutParams after changing the height makes the view apply the new size.
        endLayout.layoutParams = endParams
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelParams.height = cancelHeight
        cancelLayout.layoutParams = cancelParams
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
