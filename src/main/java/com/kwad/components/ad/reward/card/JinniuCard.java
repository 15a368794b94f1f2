/*
 * Drives a product card in a reward ad whose views already sit in a given container: the
 * constructor looks them up there, listens for clicks on the root and buy button, and widens the
 * root in landscape. bindModel builds a CardInfo from the ad template, fills the views, then posts
 * two delayed effects on the root: after 3 s the card grows to full height while the buy button
 * fades in, and after 5 s a light sweep plays over the button three times. Clicks pass through
 * VoiceAspect's aroundClick advice and the closure class to onClick_aroundBody0, which calls
 * RewardActionHandler.handleClick with separate arguments for root and button.
 */
package com.kwad.components.ad.reward.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.widget.KsPriceView;
import com.kwad.components.core.widget.KSCornerImageView;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.components.core.widget.KsStyledTextButton;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.ScreenUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class JinniuCard extends BaseJinniuCard implements View.OnClickListener {

    /**
     * Static join-point descriptor for onClick, set once when the class loads and used to create a
     * JoinPoint for each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private ViewGroup container;
    /**
     * Card root found inside container; initView uses it without a null check, so the container
     * must hold that id.
     */
    private ViewGroup rootView;

    @Nullable
    private KsLogoView mLogoView;

    // 图标
    @Nullable
    private KSCornerImageView iconView;
    // 标题
    @Nullable
    private TextView titleView;
    // 描述
    @Nullable
    private TextView descView;
    // 金额
    @Nullable
    private KsPriceView priceView;
    // 右侧标签（展示销量或评分）
    @Nullable
    private TextView rightLabel;
    // 按钮
    @Nullable
    private KsStyledTextButton buyButton;
    // 高光视图
    @Nullable
    private ImageView lightSweepView;
    // 优惠券相关：布局
    @Nullable
    private View couponLayout;
    // 优惠券相关：优惠券金额
    @Nullable
    private TextView couponView;
    // 优惠券相关：券前缀
    @Nullable
    private TextView couponPrefixView;

    /**
     * Receives every click that onClick_aroundBody0 forwards.
     */
    private RewardActionHandler callback;

    static {
        ajc$preClinit();
    }

    /**
     * Views are only looked up, not inflated, so the container must already hold the card layout;
     * mLogoView comes from the caller rather than the container and is moved by the expand
     * animation.
     */
    public JinniuCard(RewardActionHandler callback, ViewGroup container, KsLogoView mLogoView) {
        this.callback = callback;
        this.mLogoView = mLogoView;
        this.container = container;
        initView();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", JinniuCard.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ad.reward.m.i", "android.view.View",
                        "arg0", "", "void"), 358);
    }

    private void initView() {
        rootView = container.findViewById(R.id.ksad_reward_jinniu_root);
        iconView = container.findViewById(R.id.ksad_reward_jinniu_icon);
        titleView = container.findViewById(R.id.ksad_reward_jinniu_title);
        descView = container.findViewById(R.id.ksad_reward_jinniu_desc);
        priceView = container.findViewById(R.id.ksad_reward_jinniu_price);
        rightLabel = container.findViewById(R.id.ksad_reward_jinniu_right_label);
        buyButton = container.findViewById(R.id.ksad_reward_jinniu_btn_buy);
        lightSweepView = container.findViewById(R.id.ksad_reward_jinniu_light_sweep);
        //优惠券相关
        couponLayout = container.findViewById(R.id.ksad_reward_jinniu_coupon_layout);
        couponView = container.findViewById(R.id.ksad_reward_jinniu_coupon);
        couponPrefixView = container.findViewById(R.id.ksad_reward_jinniu_coupon_prefix);

        // Only the root and buy button are registered, so onClick_aroundBody0 only has to tell
        // these two apart.
        rootView.setOnClickListener(this);
        if (buyButton != null) {
            buyButton.setOnClickListener(this);
        }

        final Context context = rootView.getContext();
        // In landscape the root width is replaced by the horizontal card width, but only when the
        // root has FrameLayout params; other param types keep the layout's width.
        if (!ScreenUtils.isPortrait()) {
            // 横屏
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                frameLayoutParams.width = context.getResources()
                        .getDimensionPixelSize(R.dimen.ksad_reward_follow_card_width_horizontal);
                rootView.setLayoutParams(frameLayoutParams);
            }
        }
    }

    // 点击逻辑，由切面包装后执行
    static final void onClick_aroundBody0(JinniuCard card, View view, JoinPoint point) {
        // Root and buy button both call handleClick with first argument 1 but differ in the
        // remaining arguments; any other view does nothing.
        if (view.equals(card.rootView)) {
            card.callback.handleClick(1, view.getContext(), 118, 2);
        } else if (view.equals(card.buyButton)) {
            card.callback.handleClick(1, view.getContext(), 1, 1);
        }
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public final void onClick(View view) {
        // A new join point and closure are built per click, with the array order matching the
        // slots the closure reads; the handler call runs only when aroundClick proceeds through
        // the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        VoiceAspect.aspectOf().aroundClick(
                new JinniuCard$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public final void bindModel(RewardCardModel model) {
        // The base class is bound even for a null model; only the local binding and animations are
        // skipped.
        super.bindModel(model);
        if (model == null) {
            return;
        }
        // CardInfo reads the template once; bindInfo then applies it to the views.
        CardInfo cardInfo = CardInfo.fromTemplate(model.getAdTemplate());
        bindInfo(model.getAdTemplate(), cardInfo);
        // Both effects are posted on the root and read the view fields and their measured sizes
        // when they fire, not when posted.
        if (rootView != null) {
            // 定时动画：卡片展开、按钮渐显
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // createCardAnimator yields null when the root has no measured height or no
                    // layout params by the 3 s mark, and then the card does not expand.
                    Animator animator = createCardAnimator(rootView, buyButton, mLogoView);
                    if (animator != null) {
                        animator.start();
                    }
                }
            }, 3000);

            // 高光动画
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The sweep distance depends on the measured button width, so nothing runs if
                    // the button is missing or not laid out yet.
                    if (buyButton == null || buyButton.getWidth() == 0) {
                        return;
                    }
                    final float offset = buyButton.getWidth();
                    Animator sweepAnimator =
                            createSweepAnimator(lightSweepView, offset);
                    if (sweepAnimator != null) {
                        sweepAnimator.addListener(new AnimatorListenerAdapter() {

                            // Counts plays including the first start below; each end restarts the
                            // set until the count reaches 3. Trace: play 1 ends at count 1 and
                            // restarts with count 2, play 2 ends and restarts with count 3, play 3
                            // ends and stops, so the sweep plays three times.
                            private int playCount = 1;

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);
                                if (playCount >= 3) {
                                    return;
                                }
                                sweepAnimator.start();
                                playCount++;
                            }
                        });
                        sweepAnimator.start();
                    }

                }
            }, 5000);
        }
    }

    private void bindInfo(AdTemplate adTemplate, CardInfo info) {
        if (info == null) {
            return;
        }
        KSImageLoader.loadAppIcon(iconView, info.getIconUrl(), adTemplate, 4);
        if (titleView != null) {
            titleView.setText(info.getTitle());
        }
        if (descView != null) {
            descView.setText(info.getDesc());
        }
        // Origin price and its unit share one text size and take the card's origin-price color,
        // applied through the config before the prices are set.
        if (priceView != null) {
            final int originPriceTextSize = priceView.getResources()
                    .getDimensionPixelSize(R.dimen.ksad_reward_jinniu_end_origin_text_size);
            final int originPriceTextColor = priceView.getResources().getColor(R.color.ksad_jinniu_end_origin_color);
            priceView.getConfig()
                    .setOriginPriceTextSize(originPriceTextSize)
                    .setOriginPriceUnitTextSize(originPriceTextSize)
                    .setOriginPriceTextColor(originPriceTextColor);
            priceView.setPrice(info.getPrice(), info.getOriginPrice(), true);

        }
        if (rightLabel != null) {
            // Sales volume wins over rating; when both are empty the label is hidden. For example,
            // an empty volume with a non-empty rating shows the rating.
            if (!TextUtils.isEmpty(info.getVolume())) {
                rightLabel.setText(info.getVolume());
            } else if (!TextUtils.isEmpty(info.getRating())) {
                rightLabel.setText(info.getRating());
            } else {
                rightLabel.setVisibility(View.GONE);
            }
        }
        // Coupon, button and prefix texts are only replaced when non-empty, so an empty value
        // keeps the text the layout already had.
        if (couponView != null){
            if (!TextUtils.isEmpty(info.getCoupon())){
                couponView.setText(info.getCoupon());
            }
        }
        if (buyButton != null){
            if (!TextUtils.isEmpty(info.getButtonText())){
                buyButton.setText(info.getButtonText());
            }
        }
        // The coupon block's visibility follows the coupon text alone: shown for any non-empty
        // coupon, GONE otherwise, whatever the prefix holds.
        int couponVisibility = View.GONE;
        if (!TextUtils.isEmpty(info.getCoupon())) {
            couponVisibility = View.VISIBLE;
        }
        if (couponLayout != null){
            couponLayout.setVisibility(couponVisibility);
        }
        if (couponPrefixView != null){
            if (!TextUtils.isEmpty(info.getPrefix())){
                couponPrefixView.setText(info.getPrefix());
            }
        }
    }

    @Nullable
    private Animator createCardAnimator(View root, View button,
                                        final View logo) {
        // Expansion starts from the current measured height; an unmeasured root or one without
        // layout params gives no animator.
        final int height = root.getHeight();
        if (height <= 0 || root.getLayoutParams() == null) {
            return null;
        }
        Interpolator cardInterpolator = PathInterpolatorCompat.create(0.51f, 0.0f, 0.67f, 1.0f);
        // Int values from the current height to the full-card height over 500 ms, so each frame
        // can be written straight into layout params.
        ValueAnimator cardAnimator = ValueAnimator.ofInt(height, root.getResources()
                .getDimensionPixelSize(R.dimen.ksad_reward_jinniu_card_height_full))
                .setDuration(500L);
        cardAnimator.setInterpolator(cardInterpolator);
        root.getContext();
        // The per-frame listener is attached only in portrait and only when the logo has margin
        // params; each frame it both moves the logo margin and writes the root height.
        if (ScreenUtils.isPortrait() && logo != null
                && logo.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams logoParams =
                    (ViewGroup.MarginLayoutParams) logo.getLayoutParams();
            final int originalBottomMargin = logoParams.bottomMargin;
            cardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int currentHeight = (Integer) valueAnimator.getAnimatedValue();
                    // The bottom margin grows by exactly the height gained so far. Example: start
                    // height 200 px, original margin 16 px, animated value 260 px gives margin 16
                    // + 60 = 76 px.
                    logoParams.bottomMargin =
                            originalBottomMargin + (currentHeight - height);
                    logo.setLayoutParams(logoParams);

                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = currentHeight;
                        root.setLayoutParams(layoutParams);
                    }
                }
            });
        }

        // Button fade: alpha is held at 0 for 200 ms, then rises from 0 to 1 over 300 ms, ending
        // at 500 ms together with the card growth it plays alongside.
        AnimatorSet alphaAnimator = new AnimatorSet();
        Animator alphaOut =
                ObjectAnimator.ofFloat(button, "alpha", 0.0f, 0.0f).setDuration(200L);
        Interpolator alphaInterpolator =
                PathInterpolatorCompat.create(0.86f, 0.0f, 0.83f, 1.0f);
        Animator alphaIn =
                ObjectAnimator.ofFloat(button, "alpha", 0.0f, 1f).setDuration(300L);
        alphaIn.setInterpolator(alphaInterpolator);
        alphaAnimator.playSequentially(alphaOut, alphaIn);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(cardAnimator, alphaAnimator);
        return animatorSet;
    }

    @Nullable
    private static Animator createSweepAnimator(final View view, final float offset) {
        // Needs a measured sweep view; otherwise no animator is returned and bindModel skips the
        // sweep.
        if (view == null || view.getWidth() <= 0) {
            return null;
        }
        // Target X is the sweep width plus the button width; for example a 40 px sweep over a 300
        // px button gives 340 px.
        final float sweepOffsetX =
                view.getResources().getDimension(R.dimen.ksad_jinniu_light_sweep_width) + offset;

        // With a single value, ofFloat moves translationX from its current value to the target
        // over 1000 ms.
        Animator offsetAnimator =
                ObjectAnimator.ofFloat(view, "translationX", sweepOffsetX)
                        .setDuration(1000L);
        Interpolator offsetInterpolator =
                PathInterpolatorCompat.create(0.42f, 0.0f, 1.0f, 1.0f);
        offsetAnimator.setInterpolator(offsetInterpolator);

        // Alpha stays at 1 for another 1000 ms, a pause after the move, so each play lasts 2 s
        // before the end listener can restart it.
        Animator alphaIn = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f).setDuration(1000L);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(offsetAnimator, alphaIn);
        return animatorSet;
    }

    /**
     * Snapshot of the strings the card shows, created only through fromTemplate because the
     * constructor is private.
     */
    static final class CardInfo {
        private String iconUrl;
        private String title;
        private String desc;
        private String originPrice;
        private String price;
        private String volume;
        private String buttonText;
        private String rating;
        /**
         * Stays null unless the product has a first coupon; prefix follows the same rule.
         */
        @Nullable
        private String coupon;
        private String prefix;

        static CardInfo fromTemplate(AdTemplate adTemplate) {
            // productInfo is dereferenced directly, so the template's ad info must carry product
            // info.
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            AdProductInfo productInfo = AdInfoHelper.getProductInfo(adInfo);

            CardInfo cardInfo = new CardInfo();
            cardInfo.title = productInfo.getName();
            // An empty product name falls back to the ad title.
            if (TextUtils.isEmpty(cardInfo.title)) {
                cardInfo.title = AdInfoHelper.getAdTitle(adInfo);
            }
            cardInfo.buttonText = AdInfoHelper.getActionText(adInfo);
            cardInfo.iconUrl = productInfo.getIcon();
            cardInfo.desc = AdInfoHelper.getAdDescription(adInfo);
            cardInfo.price = productInfo.getPrice();
            cardInfo.originPrice = productInfo.getOriginPrice();
            cardInfo.volume = productInfo.getVolume();
            cardInfo.rating = productInfo.getRating();
            // Only the first coupon is used; its formatted text and prefix are filled together, so
            // both stay null when the list is empty or the first entry is null.
            if (!productInfo.isCouponListEmpty()) {
                CouponInfo couponList = productInfo.getFirstCouponList();
                if (couponList != null) {
                    cardInfo.coupon = CouponInfo.jinniuFormatCoupon(couponList);
                    cardInfo.setPrefix(couponList.getFormattedJinniuPrefix());
                }
            }
            return cardInfo;
        }

        public final String getOriginPrice() {
            return originPrice;
        }

        public final String getRating() {
            return rating;
        }

        public final String getTitle() {
            return title;
        }

        public final String getIconUrl() {
            return iconUrl;
        }

        public final String getDesc() {
            return desc;
        }

        public final String getPrefix() {
            return prefix;
        }

        public final String getPrice() {
            return price;
        }

        public final String getCoupon() {
            return coupon;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final String getVolume() {
            return volume;
        }

        private CardInfo() {

        }

        private void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }
}
