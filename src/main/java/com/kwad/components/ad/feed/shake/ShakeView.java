/*
 * Plays a one-shot entrance, shake and exit animation on an inflated background view and icon
 * view. startShake cancels any sequence still held in runningAnimator, then posts the build to the
 * icon's message queue so the views can be measured first. The built sequence runs three phases
 * back to back: both views scale and fade in together, the icon shakes three times, and both views
 * fade out and end up GONE. The views become clickable and get bound to the stored event listener
 * only when the show phase starts, so setOnViewEventListener should be called before startShake.
 */
package com.kwad.components.ad.feed.shake;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.core.animation.ShakeAnimatorUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.display.dimen.SdkViewUtils;
import com.kwad.sdk.layout.ViewInflater;

/**
 * 摇一摇视图
 */


public final class ShakeView extends FrameLayout {
    /**
     * Background and icon are looked up once in init from the inflated layout, and every animator
     * builder reads them from here.
     */
    private View bgView;
    private ImageView iconView;
    private com.kwad.sdk.widget.OnViewEventListener viewEventListener;
    /**
     * Holds the sequence that is playing so the next startShake can cancel it. It is only assigned
     * inside the posted runnable, on the main thread.
     */
    @Nullable
    private Animator runningAnimator;

    public ShakeView(@NonNull Context context) {
        this(context, null);
    }

    private ShakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, null, 0);
    }

    private ShakeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        init(context);
    }

    private void init(Context context) {
        ViewInflater.inflate(context, R.layout.ksad_feed_shake, this);
        // The container stays non-clickable. Only the inner views become clickable, once their
        // show animation begins.
        setClickable(false);
        this.bgView = findViewById(R.id.ksad_feed_shake_bg);
        this.iconView = (ImageView) findViewById(R.id.ksad_feed_shake_icon);
    }

    public final void setOnViewEventListener(com.kwad.sdk.widget.OnViewEventListener eventListener) {
        this.viewEventListener = eventListener;
    }

    /**
     * 默认顺序执行
     */
    @MainThread
    public final void startShake(AnimatorListenerAdapter listener) {
        // 取消上一次的动画
        if (this.runningAnimator != null) {
            // Cancelling makes the earlier caller's listener receive its cancel and end callbacks
            // before the new sequence is scheduled.
            this.runningAnimator.cancel();
            this.runningAnimator = null;
        }

        // Posting delays the build until after pending layout work, so the size checks in
        // buildShakeSequence see measured views.
        iconView.post(() -> {
            this.runningAnimator = buildShakeSequence();
            if (this.runningAnimator != null) {
                this.runningAnimator.addListener(listener);
                this.runningAnimator.start();
            } else {
                // When no sequence can be built, the caller is still told the animation ended,
                // with a null animator.
                listener.onAnimationEnd(null);
            }
        });
    }

    private Animator buildShakeSequence() {
        // For non-negative sizes, a sum of zero means both the width and the height are zero.
        if (bgView == null || iconView == null
                || (bgView.getWidth() + bgView.getHeight()) == 0
                || (iconView.getWidth() + iconView.getHeight()) == 0) {
            // 容错：视图不存在或尚无尺寸时直接结束动画。
            return null;
        }
        Animator scaleInAnimator = createScaleInAnimator();
        Animator shakeAnimator = createPulseAnimator(iconView, 100L, 16.0F);
        Animator hideAnimator = createHideAnimator();

        AnimatorSet shakeAnimatorSet = new AnimatorSet();
        shakeAnimatorSet.playSequentially(scaleInAnimator, shakeAnimator, hideAnimator);
        return shakeAnimatorSet;
    }

    private Animator createScaleInAnimator() {
        // Each view starts scaled so its shorter edge matches the given dp size. For example, 128
        // dp at density 2 is 256 px; against a 128 px shorter edge that gives a start scale of 2,
        // which shrinks to 1.
        Animator animatorForBg = createShowAnimator(this.bgView, SdkViewUtils.dip2px(getContext(), 128.0f));
        Animator animatorForIcon = createShowAnimator(this.iconView, SdkViewUtils.dip2px(getContext(), 71.11f));

        AnimatorSet showAnimatorSet = new AnimatorSet();
        // The set's duration overrides its children's durations, so both views scale in over the
        // same 500 ms.
        showAnimatorSet.setDuration(500);
        showAnimatorSet.playTogether(animatorForBg, animatorForIcon);
        return showAnimatorSet;
    }

    private Animator createHideAnimator() {
        Animator animatorForBg = createFadeOutAnimator(this.bgView);
        Animator animatorForIcon = createFadeOutAnimator(this.iconView);
        AnimatorSet hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(500);
        hideAnimatorSet.playTogether(animatorForBg, animatorForIcon);
        return hideAnimatorSet;
    }

    /**
     * Chains three identical shake steps on the target. Each step uses the same ease-out path
     * curve, and the values 100 and 16.0 are passed to the shared helper.
     */
    private Animator createPulseAnimator(View target, long delay, float lengthRate) {
        if (target == null) {
            return null;
        }
        final Interpolator mShakeInterpolator = PathInterpolatorCompat.create(0.22F, 0.59F, 0.36F, 1);
        // Moving the pivot to the icon's bottom-right corner makes any rotation or scale the
        // helper applies hinge on that corner.
        iconView.setPivotX(target.getWidth());
        iconView.setPivotY(target.getHeight());
        Animator animator1 = ShakeAnimatorUtils.createShakeAnimator(target, mShakeInterpolator, 100L, 16.0F);
        Animator animator2 = ShakeAnimatorUtils.createShakeAnimator(target, mShakeInterpolator, 100L, 16.0F);
        Animator animator3 = ShakeAnimatorUtils.createShakeAnimator(target, mShakeInterpolator, 100L, 16.0F);

        AnimatorSet addSet = new AnimatorSet();
        addSet.playSequentially(animator1, animator2, animator3);
        return addSet;
    }

    private Animator createShowAnimator(final View target, int finalSize) {
        if (target == null) {
            return null;
        }
        //中心点
        target.setPivotX(target.getWidth() / 2f);
        target.setPivotY(target.getHeight() / 2f);
        final float minEdge = Math.min(target.getHeight(), target.getWidth());
        // The start scale is the target size divided by the shorter edge.
        final float scale = finalSize / minEdge;

        ObjectAnimator scaleAnimatorForX = ObjectAnimator.ofFloat(target, "scaleX", scale, 1f);
        ObjectAnimator scaleAnimatorForY = ObjectAnimator.ofFloat(target, "scaleY", scale, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        AnimatorSet shakeAnimatorSet = new AnimatorSet();
        shakeAnimatorSet.playTogether(scaleAnimatorForX, scaleAnimatorForY, alphaAnimator);
        shakeAnimatorSet.setDuration(500L);
        shakeAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // 显示效果之后才可点击
                target.setVisibility(View.VISIBLE);
                target.setClickable(true);
                // The binder is created on every show start and uses whatever listener is stored
                // at that moment.
                new com.kwad.sdk.widget.ViewEventBinder(target, viewEventListener);
            }
        });
        return shakeAnimatorSet;
    }

    private Animator createFadeOutAnimator(final View target) {
        if (target == null) {
            return null;
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
        AnimatorSet alphaAnimatorSet = new AnimatorSet();
        alphaAnimatorSet.play(alphaAnimator);
        alphaAnimatorSet.setDuration(500L);
        alphaAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After fading, GONE removes the view from layout and stops it from receiving
                // touches until the next show phase starts.
                target.setVisibility(View.GONE);
            }
        });
        return alphaAnimatorSet;
    }
}
