/*
 * Renders a live-stream subscribe card inside a host view, fills it from the ad template's live
 * data and animates it. attachView must come first: it inflates the stub and looks up every child
 * view that bindModel, startAnimations and the click body read. Taps on the card root and the
 * follow button go through the voice aspect's around advice to a static body that reports them to
 * the action handler. A looping badge shake is kept in a field so onUnbind can cancel it, while
 * the one-shot follower slide is not kept.
 */
package com.kwad.components.ad.reward.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.config.RewardTextConfig;
import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.model.ApkInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.UiThreadUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class LiveSubscribeCard extends BaseCard implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Current badge shake; its end listener restarts it while this field is non-null, so clearing
     * the field ends the loop.
     */
    private Animator animator;

    private RewardActionHandler presenter;
    private TextView badgeView;
    private ImageView kwaiLogoView;
    private ImageView avatarView;
    private TextView nameView;
    private TextView descView;
    private TextView followButton;
    private View followerArea;
    /**
     * Filled in initView with the three follower avatars. A HashSet gives no iteration order, so
     * which icon shows which avatar in bindLiveInfo follows hash order rather than icon1 to icon3.
     */
    private Set<ImageView> followerIcons = new HashSet<>();
    private TextView countView;

    static {
        ajc$preClinit();
    }

    /**
     * Only stores the handler; every view field stays null until attachView runs.
     */
    public LiveSubscribeCard(RewardActionHandler presenter) {
        this.presenter = presenter;
    }

    // Static join point describing the execution of onClick
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SourceFile", LiveSubscribeCard.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ad.reward.m.l", "android.view.View", "arg0",
                "", "void"), 325);
    }

    private void initView() {
        // If the stub produced no root, every view field stays null.
        if (rootView == null) {
            return;
        }
        badgeView = (TextView) rootView.findViewById(R.id.ksad_reward_live_subscribe_badge);
        kwaiLogoView = (ImageView) rootView.findViewById(R.id.ksad_reward_live_subscribe_kwai_logo);

        avatarView = (ImageView) rootView.findViewById(R.id.ksad_reward_live_subscribe_icon);
        nameView = (TextView) rootView.findViewById(R.id.ksad_reward_live_subscribe_name);
        descView = (TextView) rootView.findViewById(R.id.ksad_reward_live_subscribe_desc);
        followButton = (TextView) rootView.findViewById(R.id.ksad_reward_live_subscribe_btn_follow);

        followerArea = rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_area);
        ImageView followerIcon1 = (ImageView) rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon1);
        ImageView followerIcon2 = (ImageView) rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon2);
        ImageView followerIcon3 = (ImageView) rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon3);
        followerIcons.add(followerIcon1);
        followerIcons.add(followerIcon2);
        followerIcons.add(followerIcon3);
        countView = (TextView) rootView.findViewById(R.id.ksad_reward_live_subscribe_count);

        // Only the root and the follow button get listeners, so they are the only two views the
        // click body has to tell apart.
        rootView.setOnClickListener(this);
        followButton.setOnClickListener(this);
    }

    @Override
    protected void onLayoutChanged(boolean isVerticalFullScreen) {
        super.onLayoutChanged(isVerticalFullScreen);

        // 横屏时需要给卡片设置一个固定宽度
        Context context = rootView.getContext();
        // Only landscape changes the width; in portrait the current layout params are left
        // untouched, so nothing here restores an earlier fixed width.
        if (!ScreenUtils.isPortrait()) {
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.width = context.getResources()
                    .getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
            rootView.setLayoutParams(layoutParams);
        }
    }

    /**
     * inflateStub from BaseCard turns the stub into the card root, and initView then caches the
     * child views.
     */
    public void attachView(ViewGroup hostView) {
        super.inflateStub(hostView, R.id.ksad_reward_live_subscribe_stub, R.id.ksad_reward_live_subscribe_root);
        initView();
    }

    public void startAnimations() {
        // The badge shake starts after 500 ms and the follower slide after 2000 ms, each on its
        // own delayed post.
        startBadgeAnimation();
        startFollowerAnimation();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Cancels the badge loop and drops the reference; the follower slide animator is local to
        // its runnable and is not cancelled here.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void bindModel(RewardCardModel rewardCardModel) {
        super.bindModel(rewardCardModel);
        AdTemplate adTemplate = rewardCardModel.getAdTemplate();
        // With no template nothing is bound, and the views keep their previous content.
        if (adTemplate != null) {
            bindLiveInfo(ApkInfo.fromLiveTemplate(adTemplate));
        }
    }

    private void bindLiveInfo(ApkInfo apkInfo) {
        nameView.setText(apkInfo.getTitle());
        descView.setText(apkInfo.getSubscribeDesc());
        followButton.setText(apkInfo.getActionText());

        String avatarUrl = apkInfo.getIconUrl();
        Drawable placeholderAvatar = avatarView.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(avatarView, avatarUrl, placeholderAvatar);

        String logoUrl = RewardTextConfig.getKwaiLogoUrl();
        // With no configured logo URL, the logo view keeps whatever the layout gives it.
        if (!StringUtils.isNullString(logoUrl)) {
            KSImageLoader.loadImage(kwaiLogoView, logoUrl, apkInfo.getAdTemplate());
        }

        if (apkInfo.hasFollowers()) {
            followerArea.setVisibility(View.VISIBLE);
            String followerCount = apkInfo.getFollowerCount();
            // The count gets a fixed suffix, so 12 becomes 12已预约直播; an empty count leaves the text
            // unchanged.
            if (!TextUtils.isEmpty(followerCount)) {
                countView.setText(String.format("%s已预约直播", followerCount));
            }
            if (apkInfo.getFollowerAvatars() != null) {
                List<String> list = apkInfo.getFollowerAvatars();
                // cnt advances for every icon, shown or not. With two avatars, the first two icons
                // iterated become visible and load them, and the third keeps its previous
                // visibility; avatars beyond three are ignored.
                int cnt = 0;
                for (ImageView icon : followerIcons) {
                    if (cnt < list.size()) {
                        icon.setVisibility(View.VISIBLE);
                        String url = list.get(cnt);
                        KSImageLoader.loadCircleIcon(icon, url, placeholderAvatar);
                    }
                    cnt++;
                }
            }
        } else {
            followerArea.setVisibility(View.GONE);
        }
    }

    private void startBadgeAnimation() {
        badgeView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Created after the 500 ms delay, so the pivot in createShakeAnimator reads the
                // badge height at that moment rather than at attach time.
                animator = createShakeAnimator(badgeView, 100, 8F);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (animator != null) {
                            animator.start();
                        }
                    }
                });
                animator.start();
            }
        }, 500);
    }

    /**
     * Tilts the view around its bottom-left corner. With duration 100 and rotation 8, the set
     * plays a 100 ms still hold (alpha 1 to 1), then 0 to 8 in 100 ms, then 8 to -8, -8 to 8 and 8
     * to -8 in 200 ms each, then -8 back to 0 in 100 ms, for 900 ms per cycle. Only the two 8 to
     * -8 swings use the eased path interpolator. A null view yields null.
     */
    private static Animator createShakeAnimator(View view, long duration, float rotation) {
        if (view == null) {
            return null;
        }

        AnimatorSet shakeSet = new AnimatorSet();
        Interpolator materialInterpolator = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1f);

        view.setPivotX(0);
        view.setPivotY(view.getHeight());

        ObjectAnimator a1 = ObjectAnimator.ofFloat(view, "alpha", 1, 1).setDuration(100);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(view, "rotation", 0, rotation).setDuration(duration);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(view, "rotation", rotation, -rotation)
                .setDuration(duration * 2);
        a3.setInterpolator(materialInterpolator);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(view, "rotation", -rotation, rotation)
                .setDuration(duration * 2);
        ObjectAnimator a5 = ObjectAnimator.ofFloat(view, "rotation", rotation, -rotation)
                .setDuration(duration * 2);
        a5.setInterpolator(materialInterpolator);
        ObjectAnimator a6 = ObjectAnimator.ofFloat(view, "rotation", -rotation, 0).setDuration(duration);

        shakeSet.playSequentially(a1, a2, a3, a4, a5, a6);
        return shakeSet;
    }

    private void startFollowerAnimation() {
        UiThreadUtils.runOnUiThreadDelay(new Runnable() {
            @Override
            public final void run() {
                Animator animator = createCountAnimator(followerArea);
                animator.start();
            }
        }, 2000);
    }

    private static Animator createCountAnimator(View view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f);
        // With one value, ofFloat animates from the view's current translationY to the dimension
        // over 250 ms, so running it again starts from the already-moved position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                view.getResources().getDimension(R.dimen.ksad_live_subscribe_card_count_area_trans_y))
                .setDuration(250);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * The follow button and the card root both report with first argument 1 but different codes,
     * 29 with 1 versus 53 with 2; any other view is ignored.
     */
    static final void onClick_aroundBody0(LiveSubscribeCard card, View view, JoinPoint joinPoint) {
        if (view.equals(card.followButton)) {
            card.presenter.onCardClick(1, view.getContext(),
                    29, 1);
        } else if (view.equals(card.rootView)) {
            card.presenter.onCardClick(1, view.getContext(),
                    53, 2);
        }
    }

    // The click body runs through the aspect's around advice
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, view, joinPoint};
        aspect.aroundOnClick(new LiveSubscribeCard$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
