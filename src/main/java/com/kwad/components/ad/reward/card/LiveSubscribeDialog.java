/*
 * Supplies the content of a live-ad dialog fragment and handles its buttons. The constructor
 * inflates the origin layout or the subscribe layout, depending on whether the ad info marks the
 * ad as live origin; the origin layout has its close button hidden. bindData fills the icon, a
 * partly coloured title, two content texts and the video detail text from LiveDialogData. Clicks
 * pass through VoiceAspect into onClick_aroundBody0, where three buttons dismiss the fragment and
 * report to the callback, and the video detail view forwards an action without dismissing.
 */
package com.kwad.components.ad.reward.card;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardLiveContract;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.VoiceAspect;

public final class LiveSubscribeDialog
        extends BaseJinniuCard
        implements View.OnClickListener {
    /**
     * Filled once from the static initializer and shared by the JoinPoint built on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set only in the constructor and handed out by getRootView.
     */
    private ViewGroup rootView;
    private ImageView iconView;
    private TextView titleView;
    private TextView contentTextView;
    private TextView contentView;
    private TextView videoDetailView;

    private View closeBtn;

    private View continueBtn;

    private View denyBtn;

    /**
     * May be null; every callback made through it is guarded.
     */
    private RewardLiveContract.DialogCallback listener;
    /**
     * Dismissed by the close, continue and deny buttons without a null check, so it has to be
     * non-null whenever they are clicked.
     */
    private DialogFragment dialog;

    static {
        ajc$preClinit();
    }

    public LiveSubscribeDialog(DialogFragment dialog, AdTemplate mTemplate, LayoutInflater inflater, ViewGroup container, RewardLiveContract.DialogCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
        AdInfo info = AdTemplateHelper.getAdInfo(mTemplate);
        if (AdInfoHelper.isLiveOrigin(info)) {
            // With attachToRoot false, the view is not added to container; container only supplies
            // layout parameters.
            rootView = (ViewGroup) inflater.inflate(R.layout.ksad_live_origin_dialog, container, false);
            initViews(true);
        } else {
            rootView = (ViewGroup) inflater.inflate(R.layout.ksad_live_subscribe_dialog, container, false);
            initViews(false);
        }
    }

    // Builds the join point description for the onClick execution that the aspect advises.
    private static void ajc$preClinit() {
        Factory factory = new Factory("SourceFile", LiveSubscribeDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.kwad.components.ad.reward.m.m", "android.view.View", "arg0",
                        "", "void"), 123);
    }

    /**
     * Both layouts must contain all four clickable views, since they are used without null checks.
     * The close button keeps its listener even when it is hidden.
     */
    private void initViews(boolean hideCloseView){
        closeBtn = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_close);
        titleView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_title);
        iconView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_icon);
        contentTextView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_content_txt);
        contentView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_content);
        continueBtn = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_continue);
        denyBtn = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_deny);
        videoDetailView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_vide_detail);
        if (hideCloseView) {
            closeBtn.setVisibility(View.GONE);
        }
        closeBtn.setOnClickListener(this);
        continueBtn.setOnClickListener(this);
        denyBtn.setOnClickListener(this);
        videoDetailView.setOnClickListener(this);
    }


    public final void bindData(RewardLiveContract.LiveDialogData liveDialogData) {
        String iconUrl = liveDialogData.getIconUrl();
        // Placeholder shown in the circular icon in place of the user's avatar image.
        Drawable placeholder = rootView.getContext().getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(iconView, iconUrl, placeholder);
        CharSequence title = liveDialogData.getTitle();
        // Two ranges are coloured: characters 2 to 4 and the last two characters. For a
        // 10-character title that means [2,4) and [8,10). A title shorter than 4 characters is
        // shown without colour.
        if (titleView != null && title != null) {
            SpannableString span = new SpannableString(title);
            int length = title.length();
            // With exactly 4 characters, both ranges are [2,4), so the same two characters are
            // coloured twice. With 5 characters, [2,4) and [3,5) overlap at index 3.
            if (length >= 4) {
                int defaultLightBlue = getRootView().getResources().getColor(R.color.ksad_reward_main_color);
                span.setSpan(new ForegroundColorSpan(defaultLightBlue), 2, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ForegroundColorSpan span2 = new ForegroundColorSpan(defaultLightBlue);
                span.setSpan(span2, length - 2, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            titleView.setText(span);
        }
        // contentView and contentTextView take two different fields of the data.
        contentView.setText(liveDialogData.getContent());
        contentTextView.setText(liveDialogData.getContentText());
        // Formatting with %s turns a null videoDetailText into the text "null" instead of
        // throwing.
        videoDetailView.setText(String.format("%s", liveDialogData.videoDetailText));
    }

    @Override
    public final ViewGroup getRootView() {
        return this.rootView;
    }

    /**
     * Close and continue lead to the same result. Each button dismisses before it notifies the
     * listener; deny reports onCancel(false), and video detail leaves the dialog open and passes
     * 131 and 2.
     */
    static final void onClick_aroundBody0(LiveSubscribeDialog dialogCard, View v, JoinPoint point) {
        if (v.equals(dialogCard.closeBtn)) {
            dialogCard.dialog.dismiss();
            if (dialogCard.listener != null) {
                dialogCard.listener.onDismiss();
            }
        } else if (v.equals(dialogCard.continueBtn)) {
            dialogCard.dialog.dismiss();
            if (dialogCard.listener != null) {
                dialogCard.listener.onDismiss();
            }
        } else if (v.equals(dialogCard.denyBtn)) {
            dialogCard.dialog.dismiss();
            if (dialogCard.listener != null) {
                dialogCard.listener.onCancel(false);
            }
        } else if (v.equals(dialogCard.videoDetailView)) {
            if (dialogCard.listener != null) {
                dialogCard.listener.handleAction(131,2);
            }
        }
    }

    // The click is handed to the aspect, which runs onClick_aroundBody0 through the closure.
    @Override
    public final void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] args = {this, v, point};
        // The array must stay in the order {card, view, join point} to match the casts in the
        // closure's run method.
        aspect.aroundClick(new LiveSubscribeDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
