// Stand-in for the ad/content SDK internal ShakeAnimatorUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.core.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public final class ShakeAnimatorUtils {
    private ShakeAnimatorUtils() {
    }

    /** One shake: rotate to +angle, to -angle and back to rest, over 4 x duration. */
    public static Animator createShakeAnimator(View view, Interpolator interpolator, long duration, float angle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, angle, -angle, 0f);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration * 4);
        return animator;
    }
}
