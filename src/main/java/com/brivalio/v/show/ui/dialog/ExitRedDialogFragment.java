/*
 * Builds the exit prompt on BaseDialogFragment and uses its activity, logTag, canDismiss,
 * loadRewardAd and dismissWithReward. initViews dims and centers the window, wires three buttons,
 * and picks the cancel label from a saved preference and a config switch. Tapping OK opens a
 * RewardTipsDialogFragment as a child dialog. When that tips dialog calls back, a reward video is
 * requested and this dialog is dismissed. Cancel calls dismissWithReward(true), and the exit
 * button calls AppExitHelper.exit.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.RewardVideoParam;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.BaseDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AppConfig;
import unnamed.Analytics;
import unnamed.SpHelper;
import unnamed.VoiceAspect;
import unnamed.Logger;

/**
* <p>
* 退出APP 领取Dialog
*
*/
public class ExitRedDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
    * @return 新建的Dialog实例
    */
    public static ExitRedDialogFragment newInstance() {
        ExitRedDialogFragment fragment = new ExitRedDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Returns without logging or loading when the host is null, finishing or destroyed. Otherwise
     * it records the event, loads the reward ad with type 17000 and calls
     * dismissWithReward(false).
     */
    private void requestRewardVideo() {
        Activity currentActivity = activity;
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        Analytics.getInstance().onEvent(AppConstants.instance, "count_show_exit_red_video");
        RewardVideoParam param = new RewardVideoParam();
        param.setType(17000);
        loadRewardAd(param);
        Logger.d(logTag, "openRewardVideo");
        dismissWithReward(false);
    }

    private void showRewardTips() {
        // Shown through the child fragment manager, so the tips dialog belongs to this fragment.
        // Type 8 selects the red-packet texts in RewardTipsDialogFragment.initViews.
        RewardTipsDialogFragment fragment = RewardTipsDialogFragment.newInstance();
        fragment.setListener(this::onRewardTipsResult);
        fragment.showWithType(getChildFragmentManager(), "showTipsDialog", 8);
    }

    /**
     * The result code is ignored; any callback from the tips dialog triggers the reward video.
     */
    private void onRewardTipsResult(int result) {
        requestRewardVideo();
    }

    /**
     * The branches are exclusive. OK does not dismiss here; dismissal comes later from
     * requestRewardVideo.
     */
    static final void handleClick(ExitRedDialogFragment fragment, View view, JoinPoint jp) {
        int id = view.getId();
        if (id == R.id.cancelTv) {
            fragment.dismissWithReward(true);
        } else if (id == R.id.okTv) {
            fragment.showRewardTips();
            Analytics.getInstance().onEvent(AppConstants.instance, "count_exit_dialog_click_ok");
        }else if(id==R.id.exitBtn){
            AppExitHelper.getInstance().exit();
        }
    }

    @Override
    public void onClick(View v) {
       VoiceAspect.instance().aroundAdvice(new ExitRedClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_red;
    }

    @Override
    protected void initViews(View root) {
        canDismiss=true;
        // Assumes getDialog() is non-null whenever initViews is called.
        Dialog dialog = getDialog();
        // 点击Dialog区域外可取消,默认可以
        dialog.setCanceledOnTouchOutside(true);
        // 点击Dialog区域可取消,默认可以
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if(window!=null){
            // 背景昏暗度
            window.setDimAmount(0.8f);
            window.setGravity(Gravity.CENTER);
        }

        TextView cancelTv = root.findViewById(R.id.cancelTv);
        TextView okTv = root.findViewById(R.id.okTv);
        TextView exitBtn = root.findViewById(R.id.exitBtn);

        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        exitBtn.setOnClickListener(this);

        Analytics.getInstance().onEvent(AppConstants.instance, "count_exit_dialog_show");
        // exitBtn is only made visible here. When the reminder was already set or the switch is
        // off, its visibility stays as the layout defines it.
        boolean isSetNotify = SpHelper.getBoolean("添加提醒",false);
        if(!isSetNotify&& AppConfig.config.isRili_switch()){
            cancelTv.setText("提醒我");
            exitBtn.setVisibility(View.VISIBLE);
        }else{
            cancelTv.setText("取消");
        }


    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {

        Factory factory = new Factory("ExitRedDialogFragment.java", ExitRedDialogFragment.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.ExitRedDialogFragment", "android.view.View", "v", "", "void"), 70);
    }


}
