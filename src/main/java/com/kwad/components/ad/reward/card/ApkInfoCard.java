/*
 * Shows an app's icon, name, description, tags and action button on a reward card. bindRoot
 * inflates the card's stub through the base class, looks up the child views and registers the card
 * as click listener on them; bindModel turns the model into an ApkInfo and fills those views. Each
 * click passes through VoiceAspect's aroundClick advice, which reaches onClick_aroundBody0 via the
 * closure class, and that method forwards the click to the Listener callback matching the clicked
 * view. bindRoot must run before bindModel, since bindInfo writes to appNameView and iconView
 * without null checks.
 */
package com.kwad.components.ad.reward.card;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.model.ApkInfo;
import com.kwad.components.ad.widget.KsAppTagsView;
import com.kwad.components.core.widget.KSCornerButton;
import com.kwad.components.core.widget.KsConvertButton;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public class ApkInfoCard extends BaseCard implements View.OnClickListener {

    /**
     * Static join-point descriptor for onClick, filled once when the class loads and reused by
     * every click to create that click's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    protected ImageView iconView;
    protected TextView appNameView;
    @Nullable
    protected KsLogoView mLogoView;
    @Nullable
    protected KsAppTagsView tagsView;
    /**
     * Layout inflated for each tag item in tagsView; protected and non-final so a subclass can
     * swap it before bindModel runs.
     */
    @LayoutRes
    protected int tagItemLayout = R.layout.ksad_reward_apk_info_card_tag_item;
    @Nullable
    protected TextView descView;
    @Nullable
    protected TextView descView2;
    protected KsConvertButton actionButton;

    protected Listener listener;
    /**
     * Forwarded to ApkInfo.fromModel on every bind, so it must be set before bindModel runs.
     */
    protected boolean tagsEnabled = true;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any instance can receive a click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", ApkInfoCard.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.kwad.components.ad.reward.m.h", "android.view.View",
                        "arg0", "", "void"), 214);
    }

    private static int getRootId() {
        return R.id.ksad_common_app_card_root;
    }

    /**
     * Protected so a subclass can point bindRoot at a different stub, while the root id stays
     * fixed.
     */
    protected int getStubId() {
        return R.id.ksad_common_app_card_stub;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * After inflateStub, bindViews reads the inherited rootView; when it is null nothing is looked
     * up and no listener is set. actionButton, iconView and appNameView get listeners without null
     * checks, so the layout must contain those ids, while the two description views and the tags
     * view are optional.
     */
    public final void bindRoot(ViewGroup viewGroup) {
        super.inflateStub(viewGroup, getStubId(), getRootId());
        bindViews(rootView);
        if (rootView != null) {
            rootView.setOnClickListener(this);
            actionButton.setOnClickListener(this);
            iconView.setOnClickListener(this);
            appNameView.setOnClickListener(this);
            if (descView != null) {
                descView.setOnClickListener(this);
            }
            if (descView2 != null) {
                descView2.setOnClickListener(this);
            }
            if (tagsView != null) {
                tagsView.setOnClickListener(this);
            }
        }
    }

    /**
     * mLogoView is looked up here but bindRoot gives it no click listener.
     */
    private void bindViews(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        mLogoView = rootView.findViewById(R.id.ksad_common_app_logo);
        iconView = rootView.findViewById(R.id.ksad_common_app_icon);
        appNameView = rootView.findViewById(R.id.ksad_common_app_name);
        tagsView = rootView.findViewById(R.id.ksad_common_app_tags);
        descView = rootView.findViewById(R.id.ksad_common_app_desc);
        descView2 = rootView.findViewById(R.id.ksad_common_app_desc2);
        actionButton = rootView.findViewById(R.id.ksad_common_app_action);
    }

    // 点击逻辑，由切面包装后执行
    static final void onClick_aroundBody0(ApkInfoCard card, View v, JoinPoint point) {
        // Views are checked in a fixed order and only the first match fires; both description
        // views share onDescClick, and a click on an unmatched view or with no listener set is
        // dropped.
        if (v.equals(card.actionButton)) {
            if (card.listener != null) {
                card.listener.onActionClick();
            }
        } else if (v.equals(card.iconView)) {
            if (card.listener != null) {
                card.listener.onIconClick();
            }
        } else if (v.equals(card.appNameView)) {
            if (card.listener != null) {
                card.listener.onAppNameClick();
            }
        } else if (v.equals(card.descView) || v.equals(card.descView2)) {
            if (card.listener != null) {
                card.listener.onDescClick();
            }
        } else if (v.equals(card.tagsView)) {
            if (card.listener != null) {
                card.listener.onTagsClick();
            }
        } else if (v.equals(card.rootView)) {
            if (card.listener != null) {
                card.listener.onRootClick();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The card, view and join point go into the closure array in the order the closure reads
        // them; the listener dispatch runs only when aroundClick proceeds through that closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect.aspectOf().aroundClick(
                new ApkInfoCard$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing until bindRoot has produced a root.
     */
    public final void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final void bindModel(RewardCardModel model) {
        // The base class binds first, then ApkInfo.fromModel builds the view data; a null ApkInfo
        // leaves every view untouched.
        super.bindModel(model);
        bindInfo(ApkInfo.fromModel(model, tagsEnabled));
    }

    /**
     * Applies the corner style before filling texts, tags, the action button and finally the icon.
     */
    private void bindInfo(ApkInfo info) {
        if (info == null) {
            return;
        }
        applyCornerStyle(info.getCornerStyle());
        if (mLogoView != null) {
            mLogoView.bindAdTemplate(info.getAdTemplate());
        }
        appNameView.setText(info.getTitle());
        if (descView != null) {
            descView.setText(info.getDesc());
        }
        // With a second description view present, at most one of the two shows the text: descView2
        // when tags are hidden, descView otherwise, and both are GONE when the text is empty. For
        // example, a non-empty desc with tags hidden leaves descView GONE and descView2 VISIBLE.
        if (descView2 != null) {
            descView2.setText(info.getDesc());
            int descVisibility = View.GONE;
            int desc2Visibility = View.GONE;
            if (!TextUtils.isEmpty(info.getDesc())) {
                if (info.isTagsHidden()) {
                    desc2Visibility = View.VISIBLE;
                } else {
                    descVisibility = View.VISIBLE;
                }
            }
            if (descView != null) {
                descView.setVisibility(descVisibility);
            }
            descView2.setVisibility(desc2Visibility);
        } else if (descView != null) {
            descView.setVisibility(TextUtils.isEmpty(info.getDesc()) ? View.GONE : View.VISIBLE);
        }
        if (tagsView != null) {
            tagsView.bindTags(info.getTags(), tagItemLayout);
            // Tags are bound even when hidden; only the visibility follows isTagsHidden.
            tagsView.setVisibility(info.isTagsHidden() ? View.GONE : View.VISIBLE);
        }
        if (actionButton != null) {
            actionButton.bind(info.getConvertData(), info.getAdTemplate());
        }
        // Like appNameView above, iconView is used here without a null check, so it must have been
        // found by bindViews.
        KSImageLoader.loadAppIcon(iconView, info.getIconUrl(), info.getAdTemplate(), 12);
    }

    /**
     * 切换按钮圆角样式
     *
     * @param style 1：四角全部圆角，2：部分圆角
     */
    private void applyCornerStyle(int style) {
        // The action button is handled as a KSCornerButton so its corner config can be changed
        // directly.
        KSCornerButton cornerBtn = actionButton;
        if (cornerBtn == null) {
            return;
        }
        // Style 1 rounds all four corners, style 2 rounds only the two right corners and squares
        // the left ones, and any other value keeps the current config but still requests a redraw.
        if (style == 1) {
            cornerBtn.getCornerConf().setAllCorner(true);
        } else if (style == 2) {
            cornerBtn.getCornerConf().setTopLeftCorner(false).setBottomLeftCorner(false)
                    .setBottomRightCorner(true).setTopRightCorner(true);
        }
        // postInvalidate schedules the redraw so the new corner config becomes visible.
        cornerBtn.postInvalidate();
    }

    /**
     * One callback per view that bindRoot registers; onDescClick covers both description views.
     */
    public interface Listener {
        void onActionClick();

        void onIconClick();

        void onAppNameClick();

        void onDescClick();

        void onTagsClick();

        void onRootClick();
    }
}
