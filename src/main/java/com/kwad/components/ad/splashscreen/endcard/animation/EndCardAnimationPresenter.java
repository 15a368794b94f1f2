/*
 * Plays a short entrance animation on a splash end card's native views. onCreate looks up the
 * dialog root, native view and developer text, and each onBind builds and starts a new animator
 * set over them. onUnbind cancels the set that was most recently started. The views must be looked
 * up before the first bind, so the lifecycle must call onCreate before onBind.
 */
package com.kwad.components.ad.splashscreen.endcard.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.endcard.EndCardPresenter;
import com.kwad.sdk.R;

public final class EndCardAnimationPresenter extends EndCardPresenter {
    /**
     * Null until the first onBind and replaced on each bind, so onUnbind can reach only the latest
     * set.
     */
    private AnimatorSet animatorSet;
    private TextView developerTextView;
    private ViewGroup endCardDialogRoot;
    private ViewGroup endCardNativeView;

    private void initView() {
        this.developerTextView = (TextView) findViewById(R.id.ksad_ad_developer_text);
        this.endCardNativeView = (ViewGroup) findViewById(R.id.ksad_splash_end_card_native_view);
        this.endCardDialogRoot = (ViewGroup) findViewById(R.id.ksad_splash_end_card_native_dialog_root);
    }

    // Fades in the dialog and developer text while scaling the native view up to full size.
    private void startEntranceAnimation() {
        ObjectAnimator dialogRootAlpha = ObjectAnimator.ofFloat(this.endCardDialogRoot, "alpha", 0.0f, 1.0f);
        ObjectAnimator developerTextAlpha = ObjectAnimator.ofFloat(this.developerTextView, "alpha", 0.0f, 1.0f);
        ObjectAnimator nativeViewScaleX = ObjectAnimator.ofFloat(this.endCardNativeView, "scaleX", 0.8f, 1.0f);
        ObjectAnimator nativeViewScaleY = ObjectAnimator.ofFloat(this.endCardNativeView, "scaleY", 0.8f, 1.0f);
        // All four animators run at once, from alpha 0 and 80% scale up to fully visible at full
        // size.
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(dialogRootAlpha, developerTextAlpha, nativeViewScaleX, nativeViewScaleY);
        // The 300 ms duration set on the AnimatorSet overrides the duration of each of the four
        // child animators.
        this.animatorSet.setDuration(300L);
        this.animatorSet.start();
    }

    @Override
    public final void onBind() {
        super.onBind();
        startEntranceAnimation();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        AnimatorSet animatorSet = this.animatorSet;
        // This is null if the presenter is unbound without ever having been bound, so the check
        // avoids calling cancel on null.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
