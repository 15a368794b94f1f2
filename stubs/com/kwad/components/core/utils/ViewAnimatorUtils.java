// Stand-in for the ad/content SDK internal ViewAnimatorUtils (not served): only what the com/kwad pieces call.
package com.kwad.components.core.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUtils {
    private ViewAnimatorUtils() {
    }

    public static ValueAnimator createTranslationXAnimator(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, "translationX", from, to).setDuration(300);
    }
}
