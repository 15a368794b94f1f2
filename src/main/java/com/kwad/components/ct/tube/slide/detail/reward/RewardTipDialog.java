/*
 * Modal dialog over an activity that shows a tube photo's title and title-number text and offers
 * close and confirm buttons, reporting the choice to a RewardTipListener. Callers create it
 * through showRewardTipDialog, which checks its inputs and shows it. bindViews then fills the
 * texts from the template's photo info and wires DismissClickListener and ConfirmClickListener,
 * which both call back through the package-private listener field.
 */
package com.kwad.components.ct.tube.slide.detail.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.core.dialog.ActivityDialog;
import com.kwad.components.ct.response.helper.CtAdResponseHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoUtils;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ct.tube.utils.TubeInfoUtils;
import com.kwad.sdk.R;

public final class RewardTipDialog extends ActivityDialog {
    private final CtAdTemplate mAdTemplate;
    @NonNull
    final RewardTipListener listener;

    @Override // com.kwad.components.core.dialog.ActivityDialog
    public final int getLayoutId() {
        return R.layout.ksad_tube_reward_tip_dialog_layout;
    }

    @Override // com.kwad.components.core.dialog.ActivityDialog
    public final boolean isBackDismissible() {
        // Back cannot close the dialog, so within this dialog onClose is reported only through the
        // close button.
        return false;
    }

    public interface RewardTipListener {
        void onClose();

        void onConfirm();
    }

    private RewardTipDialog(@NonNull Activity activity, @NonNull CtAdTemplate ctAdTemplate, @NonNull RewardTipListener rewardTipListener) {
        super(activity);
        this.mAdTemplate = ctAdTemplate;
        this.listener = rewardTipListener;
    }

    @Override // com.kwad.components.core.dialog.ActivityDialog
    @SuppressLint({"SetTextI18n"})
    public final void bindViews(View view) {
        TextView textView = (TextView) findViewById(R.id.ksad_dialog_title);
        TextView textView2 = (TextView) findViewById(R.id.ksad_dialog_title_num);
        CtPhotoInfo photoInfo = CtAdResponseHelper.getPhotoInfo(this.mAdTemplate);
        textView.setText(CtPhotoInfoUtils.getTitle(photoInfo));
        // Prefixes the title-number text with a separator so it reads after the title, as " · "
        // followed by whatever getTitleNumText returns.
        textView2.setText(" · " + TubeInfoUtils.getTitleNumText(CtPhotoInfoUtils.getTubeInfo(photoInfo)));
        ImageView imageView = (ImageView) findViewById(R.id.ksad_dialog_close_btn);
        TextView textView3 = (TextView) findViewById(R.id.ksad_dialog_confirm_btn);
        textView3.setText(TubeInfoUtils.getConfirmText(CtPhotoInfoUtils.getTubeInfo(photoInfo)));
        imageView.setOnClickListener(new DismissClickListener(this));
        textView3.setOnClickListener(new ConfirmClickListener(this));
    }

    public static RewardTipDialog showRewardTipDialog(Activity activity, CtAdTemplate ctAdTemplate, @NonNull RewardTipListener rewardTipListener) {
        // A null or finishing activity or a null template yields null without showing anything.
        // Any Throwable from construction or show also yields null, so callers must check the
        // result.
        if (activity != null && !activity.isFinishing() && ctAdTemplate != null) {
            try {
                RewardTipDialog rewardTipDialog = new RewardTipDialog(activity, ctAdTemplate, rewardTipListener);
                rewardTipDialog.show();
                return rewardTipDialog;
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }
}
