/*
 * Centered popup that reports an unlock. It binds a DramaRedBean into a data-bound layout that
 * shows the unlocked count, the gold and yb gains, an HTML tip and a start/end progress bar.
 * onCreate binds the layout, sets an ActionHandler as the binding's dialog variable, attaches a
 * scale animation to the confirm button, then fills the views. ActionHandler's two methods dismiss
 * the popup and report true or false through resultCallback.
 */
package com.brivalio.v.show.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garrilix.common.bean.drama.DramaRedBean;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.DialogUnlockSuccessBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Centered popup showing drama unlock results and progress.
 */
@SuppressLint(value = {"ViewConstructor"})
public final class DramaUnlockSuccessDialog extends BaseCenterPopup {
    // Null when DataBindingUtil.bind returns null; bindData then leaves the views untouched.
    private DialogUnlockSuccessBinding binding;
    private DramaRedBean dramaBean;
    private Activity activity;

    // Receives true from onConfirm and false from onCancel; it may be null, and then nothing is
    // reported.
    private Function1<Boolean, Unit> resultCallback;
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unlock_success;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        final DialogUnlockSuccessBinding binding = (DialogUnlockSuccessBinding)
                DataBindingUtil.bind(getPopupImplView());
        this.binding=binding;
        if (binding != null) {
            binding.setDialog(new ActionHandler());
            // The animation loads with the context of the bound popup view.
            Animation a= AnimationUtils.loadAnimation(binding.getRoot().getContext(),R.anim.btn_scale_anim);
            binding.confirmButton.setAnimation(a);
        }
        // Runs after the handler and animation are set, and reads dramaBean as passed to the
        // constructor.
        bindData();
    }

    @SuppressLint(value = {"SetTextI18n"})
    private final void bindData() {
        DialogUnlockSuccessBinding binding = this.binding;
        if (binding != null) {
            binding.unlockTipText.setText("成功解锁"+
                    (dramaBean != null ? dramaBean.getUnlockCount() : null)+"集剧情并获得");
            binding.goldText.setText("+"+ (dramaBean != null ? dramaBean.getGold() : null));
            binding.redText.setText("+"+(dramaBean != null ? dramaBean.getYb() : null));
            binding.withdrawTipText.setText(Html.fromHtml(dramaBean != null ? dramaBean.getStr() : null, 
                    Html.FROM_HTML_MODE_COMPACT));
            // missing start/end values fall back to 0
            Integer end = dramaBean != null ? dramaBean.getEnd() : null;
            binding.redProgress.setMax(end != null ? end : 0);
            String start = dramaBean != null ? dramaBean.getStart() : null;
            if (start == null) {
                start = "0";
            }
            // start is a string parsed as a float and truncated toward zero. For example, start
            // "3.5" with end 10 sets progress 3 of max 10, while the label below shows the raw
            // text "3.5/10". A start that is not numeric makes parseFloat throw.
            binding.redProgress.setProgress((int)Float.parseFloat(start));
            final TextView progressTextView = binding.progressNumText;
            final StringBuilder builder = new StringBuilder();
            String str = dramaBean != null ? dramaBean.getStart() : null;
            if (str == null) {
                str = "0";
            }
            Integer endValue = dramaBean != null ? dramaBean.getEnd() : null;
            progressTextView.setText(builder.append(str).append('/').append(endValue != null ? endValue : 0).toString());
        }
    }
    
    // Only stores its arguments; the views are bound later, in onCreate.
    protected DramaUnlockSuccessDialog(Activity activity, DramaRedBean dramaBean, Function1<Boolean, Unit> resultCallback) {
        super(activity,null);
        this.activity = activity;
        this.dramaBean = dramaBean;
        this.resultCallback = resultCallback;
    }

    // Static accessor that ActionHandler uses to read resultCallback from the enclosing popup.
    public static final Function1 getResultCallback(DramaUnlockSuccessDialog dialog) {
        return dialog.resultCallback;
    }
    
    public final class ActionHandler {
        /**
         * The dialog is dismissed before the callback runs. A null resultCallback is skipped
         * after the dismiss.
         */
        public final void onConfirm() {
            DramaUnlockSuccessDialog.this.dismiss();
            Function1 callback = getResultCallback(DramaUnlockSuccessDialog.this);
            if (callback != null) {
                callback.invoke(true);
            }
        }
        
        public final void onCancel() {
            DramaUnlockSuccessDialog.this.dismiss();
            Function1 callback = getResultCallback(DramaUnlockSuccessDialog.this);
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }
}
