/*
 * Runs a looping scale pulse on an ImageView for a bounded time through a Handler. start posts one
 * task that fires onStart and begins two endlessly repeating scale animators, and a delayed task
 * that fires onStop and cancels them. stop ends the pulse early: it removes both pending tasks,
 * cancels the animation and drops the view and callback. After stop, any later run of the tasks
 * does nothing, because the view and callback are cleared.
 */
package com.kwad.components.ct.detail.photo.newui.avatarguider;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * @description: 动画
 */
public final class ScalePulser {
    private Handler handler;
    private PulseCallback callback;
    private ImageView imageView;
    private AnimatorSet animatorSet = new AnimatorSet();

    public ScalePulser(@NonNull ImageView imageView, @NonNull Handler handler, @NonNull PulseCallback callback) {
        this.imageView = imageView;
        this.callback = callback;
        this.handler = handler;
    }

    private void startAnimation() {
        ImageView imageView = this.imageView;
        if (imageView == null) {
            return;
        }
        // The keyframes run 1.1, 1.0, 1.1, so each cycle ends at its starting scale and the
        // repeats join without a jump.
        final ObjectAnimator animX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.1f, 1.0f, 1.1f);
        final ObjectAnimator animY = ObjectAnimator.ofFloat(this.imageView, "scaleY", 1.1f, 1.0f, 1.1f);
        // A repeat count of -1 loops forever, so the animation ends only when stopTask or stop
        // cancels the set.
        animX.setRepeatCount(-1);
        animY.setRepeatCount(-1);
        // The set passes this 600 ms duration to each child animator, so one shrink-and-grow cycle
        // takes 600 ms.
        animatorSet.setDuration(600L);
        animatorSet.play(animX).with(animY);
        animatorSet.start();
    }


    public final void start(long duration) {
        handler.post(startTask);
        // The delay is in milliseconds from the post: with 3000, onStart runs right away and
        // onStop about 3 s later.
        handler.postDelayed(stopTask, duration);
    }

    public final void stop() {
        if (callback != null) {
            callback.onStop();
        }
        if (handler != null) {
            handler.removeCallbacks(startTask);
            handler.removeCallbacks(stopTask);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // With these cleared, a task that still runs later returns early and sends no callbacks.
        imageView = null;
        callback = null;
    }

    private Runnable startTask = new Runnable() {
        @Override
        public final void run() {
            if (callback != null) {
                callback.onStart();
            }
            startAnimation();
        }
    };

    private Runnable stopTask = new Runnable() {
        @Override
        public final void run() {
            if (callback != null) {
                callback.onStop();
            }
            // Cancelling leaves the view at whatever scale it reached; nothing resets it to 1.0.
            if (animatorSet != null) {
                animatorSet.cancel();
            }
        }
    };
}
