/*
 * Base for full-width ad dialogs that cannot be cancelled by touch. show records the tag and
 * attaches the fragment. onCreateView then styles the window, inflates getLayoutId, runs the
 * initParams, initViews and onPostViewInit hooks in that order, and fills an optional ad
 * container. The shown flag is raised during view creation and lowered by close and onDismiss, and
 * isShown reads it. Subclasses report user choices through callback, and close adds action 0 when
 * cancelling, so a subclass that sends its own code and then calls close(true) reports two
 * actions.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.BottomAdPresenter;
import com.garrilix.common.app.AppConstants;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.AdEventListener;
import unnamed.AppConfig;
import unnamed.DialogActionListener;
import unnamed.Logger;

public abstract class BaseAdDialogFragment extends DialogFragment implements AdEventListener {

    protected boolean shown;
    protected String showTag;
    protected String logTag = "BaseDialogFragment";
    protected View contentView;
    protected Activity lifecycleActivity;
    /**
     * Defaults to false, so the back key is swallowed without dismissing unless a subclass sets
     * it, for example in initParams.
     */
    protected boolean canDismissOnBack;
    protected LottieAnimationView lottieView;

    protected abstract int getLayoutId();

    protected DialogActionListener callback;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflter, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        lifecycleActivity = getActivity();
        Window window = dialog.getWindow();
        // Window styling is skipped when the fragment has no activity or the dialog has no window,
        // but the content is still inflated.
        if (lifecycleActivity != null && window != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setDimAmount(0.8f);
            // Gravity TOP with MATCH_PARENT width pins the dialog across the top of the screen; a
            // subclass can override the gravity later in initViews.
            layoutParams.gravity = Gravity.TOP;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        contentView = inflter.inflate(getLayoutId(), container, false);
        // initParams runs before loadAdInto reads adPlace and showTag, so a subclass can set
        // adPlace here.
        initParams();
        // shown is set before the ad loads, so isShown() is already true while the ad request is
        // in flight; and before initViews, which may already close the dialog (a 0 s countdown).
        shown = true;
        initViews(contentView);
        loadAdInto(contentView);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key always returns true, so it is consumed even when canDismissOnBack
                // is false; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (canDismissOnBack) {
                        try {
                            dismissAllowingStateLoss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        onPostViewInit();


        BestInterFullRewardAdPresenter adPresenter = BestInterFullRewardAdPresenter.Companion.getInstance(lifecycleActivity);
        return contentView;
    }

    /**
     * The ad goes into the view with id tt_express_container, if the layout has one. When ads are
     * globally disabled or the dialog bottom-ad switch is off, the container is made INVISIBLE,
     * which keeps its space, and onAdLayoutReady is not called.
     */
    private void loadAdInto(View root) {
        FrameLayout adLay = root.findViewById(R.id.tt_express_container);
        if (adLay == null) return;
        if (AppConstants.state.isAdDisabled()) {
            adLay.setVisibility(View.INVISIBLE);
            return;
        }
        if (!AppConfig.config.isDialog_bottom_ad_switch()) {
            adLay.setVisibility(View.INVISIBLE);
        } else {
            BottomAdPresenter adPresenter = BottomAdPresenter.create(lifecycleActivity);
            // showTag comes from show and adPlace from the subclass; either may still be null if
            // neither has set it.
            adPresenter.load(true, showTag, adPlace);
            adPresenter.show(lifecycleActivity, adLay);
            onAdLayoutReady();
        }
    }

    protected void onAdLayoutReady() {

    }

    protected void onPostViewInit() {

    }

    protected abstract void initViews(View root);

    protected void initParams() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the flag for every way of dismissing, including ones that bypass close, such as
        // the back key.
        shown = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Logger.d(tag, "===上报模块===");
        // Stored before attaching, so loadAdInto can pass it to the ad presenter during
        // onCreateView.
        this.showTag = tag;
        try {
            // Removing this fragment first clears any earlier attachment of the same instance. If
            // this or super.show throws, the fallback attaches the fragment with
            // commitAllowingStateLoss.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showByTransaction(manager, tag);
        }
    }

    protected String adPlace;

    public void setCallback(DialogActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onRewardFailed(String event) {
        // Only this event closes the dialog. It closes as a cancel, so callback receives action 0;
        // other events are ignored.
        if ("RewardVideoErrorFull".equals(event)) {
            close(true);
        }
    }

    @Override
    public void onRewardSuccess(float progress, String event) {

    }

    public boolean isShown() {
        return shown;
    }

    /**
     * True when the activity is missing, destroyed or finishing, or when the fragment is not added
     * or is detached.
     */
    protected boolean isHostInvalid() {
        return lifecycleActivity == null ||
                lifecycleActivity.isDestroyed() ||
                lifecycleActivity.isFinishing() ||
                !isAdded() ||
                isDetached();
    }

    /**
     * Fallback for show. Through reflection it sets DialogFragment's private mDismissed to false
     * and mShownByMe to true, the state that DialogFragment.show sets itself. It then adds the
     * fragment and commits, allowing state loss. Reflection failures are only printed, and the
     * transaction is committed anyway.
     */
    public void showByTransaction(FragmentManager manager, String tag) {
        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mDismissed");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Action 0 goes to callback only when cancel is true. Any running Lottie animation is stopped
     * and released, and shown is lowered. The dismiss is allowed to lose state, so it does not
     * throw after onSaveInstanceState; other exceptions are printed and ignored.
     */
    protected void close(boolean cancel) {
        if (callback != null && cancel) {
            callback.onAction(0);
        }
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView = null;
        }
        shown = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
