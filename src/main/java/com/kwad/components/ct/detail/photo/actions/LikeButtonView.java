/*
 * Shows a like button as a static image with a count label and, when the state changes, plays a
 * Lottie like or unlike animation that briefly takes the image's place. setLikeStateAndCount sets
 * the state, image and count at once with no animation. setLikeState stores the state and
 * animates. The animation listener puts the static image back, in the final state, when the
 * animation ends or is cancelled. likeState is the one value that getLikeState and isLiked read.
 */
package com.kwad.components.ct.detail.photo.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.lottie.LottieAnimationView;
import com.kwad.sdk.R;
import com.kwad.sdk.utils.StringUtils;

public final class LikeButtonView extends FrameLayout {
    /**
     * The three child views are assigned by initView during construction, and every other method
     * assumes they are non-null.
     */
    private LottieAnimationView likeAnimationView;
    // 1: not liked, 2: liked
    private int likeState = 1;
    private ImageView likeImageView = null;
    private TextView likeCountText = null;

    public LikeButtonView(Context context) {
        this(context, null);
    }

    /**
     * A like plays the like animation at 1.2x speed and keeps the static image hidden until the
     * animation finishes. An unlike plays the unlike animation at 1.0x and shows the unliked image
     * as soon as it starts.
     */
    private void playLikeAnimation(int liked) {
        likeAnimationView.My();
        final boolean liked_captured = (liked == 2);
        float speed = liked_captured ? 1.2f : 1.0f;
        likeAnimationView.setSpeed(speed);
        likeAnimationView.ce(true);
        int animanid = liked_captured ? R.raw.ksad_detail_right_button_like_anim_2 : R.raw.ksad_detail_right_button_unlike_anim_2;
        likeAnimationView.setAnimation(animanid);
        likeAnimationView.setVisibility(View.VISIBLE);
        likeImageView.setVisibility(View.GONE);
        // Cancel and end run the same cleanup, so however the animation stops, the image shows the
        // state passed in and the animation view is gone.
        likeAnimationView.c(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                LikeButtonView.this.setImageView(liked);
                LikeButtonView.this.likeImageView.setVisibility(View.VISIBLE);
                LikeButtonView.this.likeAnimationView.setVisibility(View.GONE);
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                LikeButtonView.this.setImageView(liked);
                LikeButtonView.this.likeImageView.setVisibility(View.VISIBLE);
                LikeButtonView.this.likeAnimationView.setVisibility(View.GONE);
            }

            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // liked_captured is final so the listener can read it; only the unlike case
                // restores the image at start.
                if (!liked_captured) {
                    LikeButtonView.this.setImageView(liked);
                    LikeButtonView.this.likeImageView.setVisibility(View.VISIBLE);
                    return;
                }
                LikeButtonView.this.likeImageView.setVisibility(View.GONE);
            }
        });
        likeAnimationView.Mx();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ksad_content_alliance_photo_like_button_2, this, true);
        likeImageView = (ImageView) findViewById(R.id.ksad_photo_like_button_image);
        likeCountText = (TextView) findViewById(R.id.ksad_photo_like_count_text);
        likeAnimationView = (LottieAnimationView) findViewById(R.id.ksad_photo_like_animation_view);
    }

    private void setImageView(int liked) {
        // Only 1 maps to the normal drawable; any other value, including ones isLiked rejects,
        // shows the selected drawable.
        int drawid = (liked == 1) ? R.drawable.ksad_photo_like_button_2_normal : R.drawable.ksad_photo_like_button_2_selected;
        likeImageView.setImageResource(drawid);
    }

    /**
     * The image is switched to the new state first, then playLikeAnimation hides it behind the
     * animation until the listener shows it again.
     */
    private void setImageViewWithAnimator(int liked) {
        setImageView(liked);
        playLikeAnimation(liked);
    }

    /**
     * Sets state, image and count in one call with no animation.
     */
    public final void setLikeStateAndCount(int i, long like) {
        likeState = i;
        setImageView(i);
        setLikeCount(like);
    }

    public final int getLikeState() {
        return likeState;
    }

    public final void setLikeCount(long count) {
        // The label text comes from StringUtils.formatCount, given the count and a fixed word.
        likeCountText.setText(StringUtils.formatCount(count, "赞"));
    }

    /**
     * Unlike setLikeStateAndCount, this animates the change and leaves the count untouched.
     */
    public final void setLikeState(int i) {
        likeState = i;
        setImageViewWithAnimator(i);
    }

    public final boolean isLiked() {
        return likeState == 2;
    }

    public final void cancelLikeAnimation() {
        // Acts only while an animation is running, so calling it when idle does nothing.
        if (likeAnimationView.isAnimating()) {
            likeAnimationView.My();
        }
    }

    /**
     * Inflates the layout into this FrameLayout (attachToRoot true) and looks up the image, count
     * text and animation views.
     */
    private LikeButtonView(Context context, AttributeSet set) {
        super(context, null);
        initView();
    }
}
