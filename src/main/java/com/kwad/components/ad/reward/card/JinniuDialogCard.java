/*
 * Builds a dialog card from an inflated layout, fills it from live dialog data plus the ad
 * template, and reports clicks to a callback. The constructor inflates the root and wires the
 * listeners, and bindData fills in the text and icon. Every click on a registered view passes
 * through the voice aspect's around advice before the static click body decides what to do. The
 * three buttons dismiss the owning dialog fragment before telling the callback, while the icon and
 * text views only report an item click and leave the dialog open.
 */
package com.kwad.components.ad.reward.card;

import android.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardLiveContract.DialogCallback;
import com.kwad.components.ad.reward.RewardLiveContract.LiveDialogData;
import com.kwad.components.core.widget.KSCornerImageView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class JinniuDialogCard extends BaseJinniuCard implements View.OnClickListener {
    /**
     * Static part shared by every click join point; the static initializer sets it once and
     * onClick reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private DialogFragment dialogFragment;
    private ViewGroup rootView;

    private DialogCallback listener;

    private KSCornerImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TextView playTimeTipsView;
    private TextView detailView;

    private View closeButton;
    private View denyButton;
    private View continueButton;
    private AdTemplate adTemplate;

    static {
        // Runs when the class loads, so the static part exists before any instance can receive a
        // click.
        ajc$preClinit();
    }

    public JinniuDialogCard(
            DialogFragment dialogFragment,
            AdTemplate adTemplate,
            LayoutInflater layoutInflater,
            ViewGroup parent,
            DialogCallback listener
    ) {
        this.dialogFragment = dialogFragment;
        this.adTemplate = adTemplate;
        this.listener = listener;

        // Inflated with attachToRoot false, so the parent only supplies layout params and the host
        // must add getRootView() itself. initView must follow this line, since it looks up
        // children of this root.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.ksad_reward_jinniu_dialog, parent, false);
        initView();
    }

    // Static join point describing the execution of onClick
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SourceFile", JinniuDialogCard.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ad.reward.m.j", "android.view.View", "arg0",
                "", "void"), 104);
    }

    private void initView() {
        iconView = (KSCornerImageView) rootView.findViewById(R.id.ksad_reward_jinniu_dialog_icon);
        titleView = (TextView) rootView.findViewById(R.id.ksad_reward_jinniu_dialog_title);
        descView = (TextView) rootView.findViewById(R.id.ksad_reward_jinniu_dialog_desc);
        playTimeTipsView = (TextView) rootView.findViewById(R.id.ksad_reward_jinniu_dialog_play_time_tips);
        detailView = (TextView) rootView.findViewById(R.id.ksad_reward_jinniu_dialog_detail);

        closeButton = rootView.findViewById(R.id.ksad_reward_jinniu_dialog_btn_close);
        denyButton = rootView.findViewById(R.id.ksad_reward_jinniu_dialog_btn_deny);
        continueButton = rootView.findViewById(R.id.ksad_reward_jinniu_dialog_btn_continue);

        closeButton.setOnClickListener(this);
        denyButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // Besides the buttons, the icon, title, description and detail views are clickable;
        // playTimeTipsView gets no listener, so taps on it never reach onClick.
        iconView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        descView.setOnClickListener(this);
        detailView.setOnClickListener(this);
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    public void bindData(LiveDialogData liveDialogData) {
        KSImageLoader.loadAppIcon(iconView, liveDialogData.getIconUrl(), adTemplate, 4);
        titleView.setText(liveDialogData.getTitle());
        descView.setText(liveDialogData.getDesc());
        playTimeTipsView.setText(liveDialogData.getPlayTimeTips());
        // Without detail, the detail view keeps its layout text; with it, the text gets a trailing
        // arrow, so a detail text of Open becomes Open >.
        if (AdInfoHelper.hasDetail(adTemplate)) {
            detailView.setText(
                    String.format("%s >",
                            AdInfoHelper.getDetailText(AdTemplateHelper.getAdInfo(adTemplate))));
        }
    }

    /**
     * Matches the clicked view by equals against the cached fields, and the first match wins.
     * Close and continue both dismiss and then call onContinue, while deny dismisses and then
     * calls onDeny(false); a null listener still lets the dialog dismiss.
     */
    static final void onClick_aroundBody0(JinniuDialogCard card, View v, JoinPoint joinPoint) {
        if (v.equals(card.closeButton)) {
            card.dialogFragment.dismiss();
            if (card.listener != null) {
                card.listener.onContinue();
            }
        } else if (v.equals(card.denyButton)) {
            card.dialogFragment.dismiss();
            if (card.listener != null) {
                card.listener.onDeny(false);
            }
        } else if (v.equals(card.continueButton)) {
            card.dialogFragment.dismiss();
            if (card.listener != null) {
                card.listener.onContinue();
            }
        } else if (v.equals(card.iconView)) {
            if (card.listener != null) {
                card.listener.onDialogItemClick(127, 2);
            }
        } else if (v.equals(card.titleView)) {
            if (card.listener != null) {
                card.listener.onDialogItemClick(128, 2);
            }
        } else if (v.equals(card.descView)) {
            if (card.listener != null) {
                card.listener.onDialogItemClick(129, 2);
            }
        } else if (v.equals(card.detailView)) {
            if (card.listener != null) {
                card.listener.onDialogItemClick(131, 2);
            }
        }
    }

    // The click body runs through the aspect's around advice
    @Override
    public void onClick(View v) {
        // The body is not called here. It runs only when the aspect's advice invokes the closure,
        // whose state array must keep the card, view, join point order that run unpacks.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, joinPoint};
        aspect.aroundOnClick(new JinniuDialogCard$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
