/*
 * Builds and runs the action bar card shown on a live-stream reward ad. inflateStub picks the shop
 * stub when the style is 8 and the base stub otherwise, records that choice in isShopStyle, and
 * then initView looks up the child views and registers the card as their click listener. bindModel
 * fills in the author name, the icon, the button text and the description. In the non-shop style,
 * the description is drawn with a logo once a separate KsLogoView finishes loading.
 * onLayoutChanged widens the card in landscape, and clicks pass through VoiceAspect into
 * onClick_aroundBody0, which maps each view to a presenter.handleClick call. inflateStub has to
 * run first, because every view field used later is set in initView.
 */
package com.kwad.components.ad.reward.card;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.widget.KsAuthorIconView;
import com.kwad.components.core.widget.CardAttachListener;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.view.utils.SdkViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class LiveActionBarCard
        extends BaseCard
        implements View.OnClickListener {
    /**
     * Filled once from the static initializer and shared by the JoinPoint built on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private RewardActionHandler presenter;
    private KsAuthorIconView authorIconView;
    private TextView actionBarTitle;
    private TextView actionBarDesc;
    private TextView actionButton;
    private KsLogoView shopLogoView;
    private KsLogoView logoView;
    /**
     * Only the non-shop branch of bindTemplate sets this; fallbackTextTask reads it when it runs,
     * so it shows the text of the latest bind.
     */
    private String descText;
    /**
     * inflateStub sets this before it calls initView, so both initView and onLayoutChanged see the
     * style of the stub that was actually inflated.
     */
    private boolean isShopStyle = false;

    /**
     * Looked up only in the base style and left null in the shop style, which is why
     * onLayoutChanged reads it only when isShopStyle is false.
     */
    private RelativeLayout originLiveLayout;

    static {
        ajc$preClinit();
    }

    public LiveActionBarCard(RewardActionHandler presenter) {
        this.presenter = presenter;
    }

    // Builds the join point description for the onClick execution that the aspect advises.
    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", LiveActionBarCard.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ad.reward.m.o", "android.view.View", "arg0",
                        "", "void"), 184);
    }

    private void initView() {
        // With no root view, every view field stays null.
        if (rootView == null) {
            return;
        }
        authorIconView = rootView.findViewById(R.id.ksad_live_author_icon);
        actionBarTitle = rootView.findViewById(R.id.kwad_actionbar_title);
        actionBarDesc = rootView.findViewById(R.id.kwad_actionbar_des_text);
        actionButton = rootView.findViewById(R.id.ksad_live_actionbar_btn);
        shopLogoView = rootView.findViewById(R.id.ksad_reward_live_kwai_logo);
        // The shop stub is not searched for the origin relative layout.
        if (!isShopStyle) {
            originLiveLayout = rootView.findViewById(R.id.ksad_reward_origin_live_relative);
        }
        // The root and four children share this listener, and onClick_aroundBody0 tells them apart
        // by comparing the clicked view with each field.
        rootView.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        authorIconView.setOnClickListener(this);
        actionBarDesc.setOnClickListener(this);
        actionBarTitle.setOnClickListener(this);
    }

    @Override
    protected final void onLayoutChanged(boolean isReversed) {
        super.onLayoutChanged(isReversed);
        Context context = rootView.getContext();
        // In portrait only the base call runs, so this method does not undo widths it set earlier
        // in landscape.
        if (!ScreenUtils.isPortrait()){
            if (!isShopStyle) {
                // Base style: shows the base1 view and gives both the origin layout and the button
                // the horizontal card width.
                rootView.findViewById(R.id.ksad_reward_origin_live_base1).setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = originLiveLayout.getLayoutParams();
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
                originLiveLayout.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams btnLayoutParams = actionButton.getLayoutParams();
                btnLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
                actionButton.setLayoutParams(btnLayoutParams);
            } else {
                // Shop style: resizes the whole root to the horizontal width and pins it to the
                // bottom right.
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
                rootView.setLayoutParams(layoutParams);
                applyBottomRightGravity(rootView, Gravity.BOTTOM | Gravity.RIGHT);
            }
        }
    }

    /**
     * Acts only when the view sits in a FrameLayout; other parents are left alone. The margin is a
     * fixed 20 dip converted with dip2px, and the gravity comes from the caller despite the method
     * name.
     */
    private static void applyBottomRightGravity(View view, int gravity) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.gravity = gravity;
            layoutParams.bottomMargin = SdkViewUtils.dip2px(view.getContext(), 20.0f);
            // The params object is changed in place and not passed back through setLayoutParams,
            // so a new layout pass is requested explicitly.
            view.requestLayout();
        }
    }

    /**
     * Checks are tried in this order and the first match wins. Each child passes its own code
     * (button 29, icon 30, title 31, description 32) with a trailing 1, while the root passes 53
     * and 2.
     */
    static final void onClick_aroundBody0(LiveActionBarCard card, View v, JoinPoint point) {
        if (v.equals(card.actionButton)) {
            card.presenter.handleClick(1, v.getContext(), 29, 1);
        } else if (v.equals(card.authorIconView)) {
            card.presenter.handleClick(1, v.getContext(), 30, 1);
        } else if (v.equals(card.actionBarDesc)) {
            card.presenter.handleClick(1, v.getContext(), 32, 1);
        } else if (v.equals(card.actionBarTitle)) {
            card.presenter.handleClick(1, v.getContext(), 31, 1);
        } else if (v.equals(card.rootView)) {
            // The root is checked last; a tap on a child that has its own listener reaches the
            // child's branch instead.
            card.presenter.handleClick(1, v.getContext(), 53, 2);
        }
    }

    // The click is handed to the aspect, which runs onClick_aroundBody0 through the closure.
    @Override
    public final void onClick(View v) {
        // The card serves as both this and target, and v is the only argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        // The array must stay in the order {card, view, join point} because the closure casts
        // state[0], state[1] and state[2] in that order.
        aspect.aroundClick(new LiveActionBarCard$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    private void bindTemplate(AdTemplate template) {
        AdInfo liveInfo = AdTemplateHelper.getAdInfo(template);
        String liveAuthorName = AdInfoHelper.getAuthorName(liveInfo);
        actionBarTitle.setText(liveAuthorName);
        // Each bind attaches a new listener to the author icon.
        CardAttachListener listener = new CardAttachListener();
        authorIconView.setVisibility(View.VISIBLE);
        authorIconView.bindAdTemplate(template);
        authorIconView.setAttachListener(listener);
        String actionButtonText = AdInfoHelper.getActionText(liveInfo);
        actionButton.setText(actionButtonText);
        // Style 8 shows the shop logo view and plain description text. Any other style hides that
        // view and waits for a logo to be loaded before filling the description.
        if (AdInfoHelper.getLiveStyle(liveInfo) == 8) {
            shopLogoView.setVisibility(View.VISIBLE);
            shopLogoView.bindAdTemplate(template);
            String shopTitle = AdInfoHelper.getAdDescription(liveInfo);
            actionBarDesc.setText(shopTitle);
        } else {
            descText = AdInfoHelper.getAdDescription(liveInfo);
            // Created on every non-shop bind, only as the logo source for the description text.
            logoView = new KsLogoView(rootView.getContext(), false);
            logoView.setLogoLoadFinishListener(new KsLogoView.LogoLoadFinishListener() {
                @Override
                public void onLoadFinished() {
                    // Posting puts the text update on actionBarDesc's message queue, so it runs
                    // after the load callback returns.
                    actionBarDesc.post(fallbackTextTask);
                }
            });
            logoView.bindAdTemplate(template);
            shopLogoView.setVisibility(View.GONE);
        }
    }


    /**
     * Reads descText and logoView when it runs, not when it was posted. If drawing the text with a
     * logo throws, it logs the error, falls back to plain text and makes the view visible.
     */
    private Runnable fallbackTextTask = new Runnable() {
        @Override
        public void run() {
            try {
                SdkViewUtils.setTextWithLogo(actionBarDesc, descText, KsLogoView.getLogo(logoView));
            } catch (Exception e) {
                Logger.printStackTraceOnly(e);
                actionBarDesc.setText(descText);
                actionBarDesc.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected final void bindModel(RewardCardModel rewardCardModel) {
        // The base model is bound first, then the views are filled from the same model's template.
        super.bindModel(rewardCardModel);
        bindTemplate(rewardCardModel.getAdTemplate());
    }

    /**
     * Both stubs inflate into the same root id. Any shopStyle other than 8 selects the base stub,
     * and isShopStyle is set before initView reads it.
     */
    public final void inflateStub(ViewGroup root, int shopStyle) {
        if (shopStyle == 8) {
            super.inflate(root, R.id.ksad_reward_origin_live_shop_stub, R.id.ksad_reward_origin_live_root);
            isShopStyle = true;
        } else {
            super.inflate(root, R.id.ksad_reward_origin_live_base_stub, R.id.ksad_reward_origin_live_root);
            isShopStyle = false;
        }
        initView();
    }
}
