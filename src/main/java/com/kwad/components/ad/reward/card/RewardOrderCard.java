/*
 * Fills a product order card whose views already exist inside a given container and routes its
 * clicks. The constructor looks up the views, sets the buy button text and click listeners, and
 * widens the container in landscape. bindModel reads product info from the ad template and fills
 * in the icon, name, price and an optional logo, while the coupon labels are added in a task
 * posted to the coupon list. CardReadyListener is told right away when there are no coupons;
 * otherwise it is told after the coupons are added and a further post has run. Clicks pass through
 * VoiceAspect to onClick_aroundBody0, which forwards them to RewardOrderCallback.
 */
package com.kwad.components.ad.reward.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kwad.components.ad.config.RewardTextConfig;
import com.kwad.components.ad.reward.widget.KSCouponLabelTextView;
import com.kwad.components.ad.widget.KsPriceView;
import com.kwad.components.core.report.ViewShowReporter;
import com.kwad.components.core.widget.CardAttachListener;
import com.kwad.components.core.widget.KSCornerImageView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.layout.ViewInflater;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class RewardOrderCard
        extends BaseJinniuCard
        implements View.OnClickListener {
    /**
     * Filled once from the static initializer and shared by the JoinPoint built on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private KSCornerImageView iconView;
    private TextView titleView;
    private LinearLayout couponContainer;
    private KsPriceView priceView;
    private TextView buyButton;
    private View textArea;
    private KSCornerImageView kwaiLogoView;

    /**
     * Every view is found by searching this container, so the order card layout must already be
     * inside it when the constructor runs.
     */
    private ViewGroup container;
    private ViewGroup rootView;
    private RewardOrderCallback callback;
    /**
     * Called without a null check when the coupon list is empty, so setListener has to come before
     * bindModel in that case.
     */
    private CardReadyListener listener;

    static {
        ajc$preClinit();
    }

    public RewardOrderCard(ViewGroup container, RewardOrderCallback callback) {
        this.container = container;
        this.callback = callback;
        // The views are looked up immediately, so the fields are ready before any bind or click.
        initView();
    }

    // Builds the join point description for the onClick execution that the aspect advises.
    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", RewardOrderCard.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ad.reward.m.n", "android.view.View", "arg0",
                        "", "void"), 181);
    }

    private void initView() {
        rootView = container.findViewById(R.id.ksad_reward_order_root);
        iconView = container.findViewById(R.id.ksad_reward_order_icon);
        titleView = container.findViewById(R.id.ksad_reward_order_title);
        couponContainer = container.findViewById(R.id.ksad_reward_order_coupon_list);
        priceView = container.findViewById(R.id.ksad_reward_order_price);
        buyButton = container.findViewById(R.id.ksad_reward_order_btn_buy);
        textArea = container.findViewById(R.id.ksad_reward_order_text_area);
        kwaiLogoView = container.findViewById(R.id.ksad_reward_order_kwai_logo);
        buyButton.setText(RewardTextConfig.getOrderButtonText());
        buyButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        textArea.setOnClickListener(this);
        Context context = container.getContext();
        // Only a FrameLayout parent gets the landscape width; other parents and portrait mode keep
        // the inflated width.
        if (!ScreenUtils.isPortrait()){
            ViewGroup.LayoutParams params = container.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) params;
                int widthHorizontal = context.getResources().getDimensionPixelSize(R.dimen.ksad_reward_follow_card_width_horizontal);
                frameLayoutParams.width = widthHorizontal;
                container.setLayoutParams(frameLayoutParams);
            }
        }
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    /**
     * With no callback, every click is ignored. Views are tried in the order buy button, icon,
     * text area.
     */
    static final void onClick_aroundBody0(RewardOrderCard card, View v, JoinPoint point) {
        if (card.callback == null) {
            return;
        }
        if (v.equals(card.buyButton)) {
            card.callback.onBuyClick();
        } else if (v.equals(card.iconView)){
            card.callback.onIconClick();
        } else if (v.equals(card.textArea)){
            card.callback.onTextAreaClick();
        }
    }

    // The click is handed to the aspect, which runs onClick_aroundBody0 through the closure.
    @Override
    public final void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        aspect.aroundClick(new RewardOrderCard$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public final void setListener(CardReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void bindModel(RewardCardModel rewardCardModel) {
        super.bindModel(rewardCardModel);
        AdInfo info = AdTemplateHelper.getAdInfo(rewardCardModel.getAdTemplate());
        bindProductInfo(AdInfoHelper.getProductInfo(info), rewardCardModel.getAdTemplate());
    }

    /**
     * productInfo is dereferenced directly, so the template must carry product info.
     */
    private void bindProductInfo(final AdProductInfo productInfo, AdTemplate template) {
        KSImageLoader.loadImage(this.iconView, productInfo.getIcon(), template);
        titleView.setText(productInfo.getName());
        if (productInfo.isCouponListEmpty()){
            couponContainer.setVisibility(View.GONE);
            // Without coupons, the card is reported ready before the price and logo below are set.
            listener.onCardReady();
        } else {
            couponContainer.setVisibility(View.VISIBLE);
            // The coupon views are built in a later message on the UI thread, so the price and
            // logo below are set before any coupon appears.
            couponContainer.post(new Runnable() {
                @Override
                public void run() {
                    for (CouponInfo coupon : productInfo.getCouponList()) {
                        View couponView = createCouponView(couponContainer.getContext(), coupon, couponContainer);
                        // Whatever params the inflater gives are forced to wrap the width and fill
                        // the height of the list; missing params are replaced with new ones of the
                        // same sizes.
                        ViewGroup.LayoutParams layoutParams = couponView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        } else {
                            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        }
                        couponContainer.addView(couponView, layoutParams);
                        // Runs once per coupon, so three coupons register three new attach
                        // listeners on the same container.
                        ViewShowReporter.bindShowListener(new CardAttachListener(), couponContainer);
                    }
                    if (listener != null) {
                        // Readiness waits for one more post on the first coupon view, so it is
                        // reported after the messages already queued behind the added coupons. An
                        // empty iteration reports ready at once.
                        if (couponContainer.getChildCount() > 0) {
                            couponContainer.getChildAt(0).post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onCardReady();
                                }
                            });
                        } else {
                            listener.onCardReady();
                        }
                    }
                }
            });
        }

        // Both the current price and the original price are passed to the price view.
        priceView.showPrice(productInfo.getPrice(), productInfo.getOriginPrice());
        String url = RewardTextConfig.getOrderLogoUrl();
        // With a null or empty configured URL, the logo view keeps whatever it had.
        if (!StringUtils.isNullString(url)) {
            KSImageLoader.loadImage(kwaiLogoView, url, template);
        }
    }

    /**
     * The coupon layout's root must be a KSCouponLabelTextView, or the cast fails; the view is not
     * attached, and the caller adds it.
     */
    private static View createCouponView(Context context, CouponInfo couponInfo, ViewGroup parent) {
        View view = ViewInflater.inflate(context, R.layout.ksad_reward_order_card_coupon, parent, false);
        KSCouponLabelTextView couponView = (KSCouponLabelTextView) view;
        couponView.setText(couponInfo.getDisplayName());
        return view;
    }

    /**
     * Tells the owner when the card's content, including any coupon labels, has been added.
     */
    public interface CardReadyListener {
        void onCardReady();
    }
}
