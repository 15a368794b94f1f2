// Stand-in for the ad/content SDK internal LottieAnimationView (not served): only what the com/kwad pieces call.
package com.kwad.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The SDK's bundled animation view. The stand-in does not draw the animation: it runs a plain
 * ValueAnimator of the same length (1 s) so listeners, repeat and speed behave.
 */
public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
    private int animationRes;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    /**
     * A zero or negative speed becomes 0.01 here, so the animation runs forward for 100 s, whereas
     * Lottie plays a negative speed backwards; a speed of 2 gives 500 ms.
     */
    public void setSpeed(float speed) {
        animator.setDuration((long) (1000 / Math.max(speed, 0.01f)));
    }

    public void setRepeatMode(int mode) {
        animator.setRepeatMode(mode);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    /** Loop or not. */
    public void ce(boolean loop) {
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    /** Adds an animator listener. */
    public void c(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** Plays. */
    public void Mx() {
        animator.start();
    }

    /** Cancels. */
    public void My() {
        animator.cancel();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }
}
