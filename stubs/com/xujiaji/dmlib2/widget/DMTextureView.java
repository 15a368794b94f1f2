// Stand-in for dmlib2 (com.xujiaji.dmlib2), not served by any registry: a barrage view whose
// controller runs each added view from the right edge to off the left edge, and pauses/resumes.
package com.xujiaji.dmlib2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike dmlib2, whose DMTextureView is a TextureView that draws barrages onto its surface, this
 * stub is a FrameLayout that adds each barrage as a child view and slides it with an animator.
 */
public class DMTextureView extends FrameLayout {
    private static final long DURATION_MS = 6000;
    private final Controller controller = new Controller();

    public DMTextureView(Context context) {
        this(context, null);
    }

    public DMTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Controller getController() {
        return controller;
    }

    public class Controller {
        private final List<ObjectAnimator> running = new ArrayList<>();

        public void addBarrageView(final View view) {
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                    getWidth(), -view.getMeasuredWidth());
            animator.setDuration(DURATION_MS);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    running.remove(animator);
                    removeView(view);
                }
            });
            running.add(animator);
            animator.start();
        }

        public void pause() {
            for (ObjectAnimator animator : running) animator.pause();
        }

        public void resume() {
            for (ObjectAnimator animator : running) animator.resume();
        }
    }
}
