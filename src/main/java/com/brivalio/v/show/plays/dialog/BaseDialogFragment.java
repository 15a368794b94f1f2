/*
 * Abstract base for centered, non-cancelable, full-width dialogs that host ads. onCreateView
 * styles the window, inflates the subclass layout through getLayoutId and initViews, and loads a
 * bottom ad into the tt_express_container view. It then installs a back-key filter, calls the
 * onViewReady hook and, when a global flag allows, hides the close button behind a short
 * countdown. Subclasses close through dismissWithReward, which fires the result callback, posts a
 * DialogCloseEvent and stops the timer. Reward video ads started by loadRewardAd report back
 * through the AdEventListener methods. A shared ad lock is cleared in onCreate and set again in
 * onDismiss.
 */
package com.brivalio.v.show.plays.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.BottomAdPresenter;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.event.DialogCloseEvent;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdEventListener;
import unnamed.AppConfig;
import unnamed.DialogActionListener;
import unnamed.Logger;
import unnamed.RewardAdCallback;
import unnamed.RewardAdRequest;

public abstract class BaseDialogFragment extends DialogFragment implements AdEventListener {
    protected String logTag = "BaseDialogFragment";
    /**
     * True from the moment the view is built until dismissal; read through isDialogShown.
     */
    protected boolean isShowing;
    protected View rootView;
    protected ImageView closeImage;

    protected String adSceneId;
    protected Activity activity;
    /**
     * Gates the back key: while false, back presses are swallowed and the dialog stays open.
     */
    protected boolean canDismiss;
    /**
     * The tag given to show, echoed in the DialogCloseEvent so listeners can tell which dialog
     * closed.
     */
    private String showTag;
    private Object eventExtra;
    private DialogActionListener resultCallback;
    private CountDownTimer countDownTimer;
    /**
     * Stops startCloseCountdown from starting a second timer; cancelTimeout resets it.
     */
    private boolean timerRunning;
    /**
     * Passed to the bottom ad load; subclasses also use its emptiness to pick their button UI.
     */
    protected String adTag;
    protected LottieAnimationView lottieView;
    private BestInterFullRewardAdPresenter rewardPresenter;
    private int countdownSeconds;

    /**
     * Hides the close button and shows a number counter in closeCountDownTv, then restores the
     * button when the timer finishes. It returns early when there is no close button or a
     * countdown is already running. It reads rootView, so it can only run after inflation.
     */
    private void startCloseCountdown() {
        TextView countText = (TextView) rootView.findViewById(R.id.closeCountDownTv);
        if (closeImage == null || timerRunning) {
            return;
        }
        // Clearing any old timer also resets timerRunning, which is why the flag is set only after
        // this call.
        cancelTimeout();
        timerRunning = true;
        closeImage.setVisibility(View.INVISIBLE);
        // The label starts at 3 before the first tick, and each tick shows the current value and
        // then decrements it. Successive ticks therefore read 3, 2, 1, and the 500 ms beyond three
        // whole seconds covers the last tick before onFinish.
        countdownSeconds = 3;
        if (countText != null) {
            countText.setVisibility(View.VISIBLE);
            countText.setText(countdownSeconds + "");
        }
        countDownTimer = new CountDownTimer(3500L, 1000L) {
            @Override
            public void onFinish() {
                if (closeImage != null) {
                    closeImage.setVisibility(View.VISIBLE);
                }
                if (countText != null) {
                    countText.setVisibility(View.GONE);
                }
                // Resets timerRunning and drops the finished timer, so a later call can start a
                // fresh countdown.
                cancelTimeout();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (countText != null) {
                    countText.setText(countdownSeconds + "");
                    // The decrement sits inside the null check, so the counter only drives the
                    // label text.
                    countdownSeconds--;
                }
            }
        };
        countDownTimer.start();
    }

    // region 广告加载
    private void loadExpressAd(View dialogView) {
        // A layout without this container has no ad slot, and nothing is loaded.
        FrameLayout container = (FrameLayout) dialogView.findViewById(R.id.tt_express_container);
        if (container == null) {
            return;
        }
        if (AppConstants.state.isAdDisabled()) {
            // INVISIBLE rather than GONE, so the dialog keeps the ad slot's space when ads are
            // off; the same applies when the dialog ad switch is off.
            container.setVisibility(View.INVISIBLE);
            return;
        }
        if (!AppConfig.config.isDialog_bottom_ad_switch()) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        BottomAdPresenter adPresenter = BottomAdPresenter.create(activity);
        // Loads for this dialog's scene id and ad tag, then shows the result into the container.
        adPresenter.load(true, adSceneId, adTag);
        adPresenter.show(activity, container);
    }
    /**
     * Can be called any number of times: it always clears the running flag and cancels only an
     * existing timer. It is called on restart, on finish, from dismissWithReward and from
     * onDismiss.
     */
    private void cancelTimeout() {
        Logger.d(logTag, "cancelTimerOut");
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // region 生命周期回调
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the shared ad lock while a dialog exists; onDismiss sets it back to true.
        AppConstants.state.setAdLocked(false);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        Window window = dialog.getWindow();
        // Window styling needs both an activity and a window. The result is centered and full
        // width, cannot be cancelled by touch or back, has a transparent background and a 0.82
        // dim.
        if (activity != null && window != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setDimAmount(0.82f);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // initViews runs after the window is styled, so a subclass can override settings such as
        // the dim amount.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        isShowing = true;
        loadExpressAd(rootView);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back press is consumed, so the system never cancels the dialog; it closes
                // only when canDismiss is true. Other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (canDismiss) {
                        dismissAllowingStateLoss();
                    }
                    return true;
                }
                return false;
            }
        });
        onViewReady();
        // Cached for later reward ads; loadRewardAd fetches it itself if it is still null.
        rewardPresenter = BestInterFullRewardAdPresenter.getInstance(activity);
        // This runs after initViews so a subclass has already assigned closeImage; if it has not,
        // the countdown does nothing.
        if (AppConstants.state.isCloseCountdownEnabled()) {
            startCloseCountdown();
        }
        return rootView;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marks the dialog hidden, stops any countdown and sets the shared ad lock again, undoing
        // onCreate.
        isShowing = false;
        cancelTimeout();
        AppConstants.state.setAdLocked(true);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Logger.i(tag, "===上报模块===");
        showTag = tag;
        try {
            // Any earlier transaction holding this instance is removed before show adds it again.
            // If commit or show throws, for example after the activity has saved its state, the
            // fallback adds the fragment with state loss allowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showByReflection(manager, tag);
        }
    }

    /**
     * Steps run in this order: the result callback with code 0 (only when triggerReward is true),
     * the DialogCloseEvent, animation and timer cleanup, then dismissal with state loss allowed.
     * Any exception is printed and swallowed, so a throwing callback skips all later steps.
     */
    protected void dismissWithReward(boolean triggerReward) {
        try {
            if (resultCallback != null && triggerReward) {
                resultCallback.onAction(0);
            }
            EventBus.getDefault().post(new DialogCloseEvent(showTag, eventExtra));
            if (lottieView != null) {
                lottieView.cancelAnimation();
                lottieView = null;
            }
            cancelTimeout();
            isShowing = false;
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 通过反射设置 DialogFragment 的显示状态，再以允许状态丢失的方式提交
    public void showByReflection(FragmentManager manager, String tag) {
        // A missing or inaccessible field is only printed; the add below still runs, and
        // commitAllowingStateLoss lets it go through after state has been saved.
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Subclass hooks. The layout id and view binding are used inside onCreateView, and onViewReady
     * runs after the back-key listener is set and before the countdown starts.
     */
    protected abstract int getLayoutId();
    protected abstract void initViews(View view);
    protected void onViewReady() {
    }

    public boolean isDialogShown() {
        return isShowing;
    }
    @Override
    public void onRewardSuccess(float progress, String taskId) {}
    @Override
    public void onRewardFailed(String status) {
        // Only this status closes the dialog, and it still fires the reward callback; any other
        // failure leaves the dialog open.
        if ("RewardVideoErrorFull".equals(status)) {
            dismissWithReward(true);
        }
    }

    // region 公共设置
    public void setResultCallback(DialogActionListener callback) {
        // The listener receives onAction(0) from dismissWithReward.
        resultCallback = callback;
    }

    /**
     * Builds a request from the param, sending a null or empty task id or did as an empty string.
     * It registers this dialog to receive the reward results, resets the reward scene to 0 and
     * shows the ad.
     */
    protected void loadRewardAd(RewardVideoParam param) {
        if (rewardPresenter == null) {
            rewardPresenter = BestInterFullRewardAdPresenter.getInstance(activity);
        }
        String taskId = param.getTaskId();
        String did = param.getDid();
        RewardAdRequest request = new RewardAdRequest(activity, param.getType());
        request.setTaskInfo(param.getPosition(), TextUtils.isEmpty(taskId) ? "" : taskId, TextUtils.isEmpty(did) ? "" : did);
        request.setCallback(this);
        AppConstants.state.setRewardScene(0);
        rewardPresenter.showAd(activity, request, new RewardAdCallback(request));
    }
}
