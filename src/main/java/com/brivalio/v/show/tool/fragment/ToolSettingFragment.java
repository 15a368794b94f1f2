/*
 * Settings page. initData restores the reminder switch from stored preferences and hides the guide
 * row when the stored status is 1, while initView binds the view model and styles the system bars.
 * The public handlers toggle the calendar reminder, clear the cache, open account cancellation,
 * show a revoke dialog and close the page. openAccountCancel, onRevokeClick and closePage return
 * early while the captured activity is null.
 */
package com.brivalio.v.show.tool.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.common.destroy.ZXFragment;
import com.garrilix.common.dialog.RevokeTipsDialog;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolSettingBindingImpl;

import unnamed.ArouterNav;
import unnamed.AgreementCallback;
import unnamed.CacheUtil;
import unnamed.CalendarReminderHelper;
import unnamed.SpHelper;
import unnamed.ToastUtil;

/**
 * 工具用户模块 设置页面
 */
public class ToolSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentToolSettingBindingImpl> {

    /**
     * Host activity, assigned from getActivity in initView; it is null before that.
     */
    private Activity activity;

    /**
     * 展示撤销提示弹窗
     */
    private void showRevokeTipsDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView dialog = new RevokeTipsDialog(activity, new AgreementCallback() {
            @Override
            public void onAgree() {
                try {
                    // Stores the guide flag, exits the app, then navigates to the splash screen,
                    // in that order; an exception at any step is printed and the remaining steps
                    // are skipped.
                    SpHelper.INSTANCE.putBoolean("KEY_SHOW_GUIDE",true);
                    AppExitHelper.getInstance().exit();
                    ArouterNav.INSTANCE.navigate("/library_mvvm/HomeSplashActivity");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // The popup is registered with the builder before show is called on it.
        builder.asCustom(dialog);
        dialog.show();
    }


    @Override
    public void initData() {
        super.initData();
        // The switch mirrors the stored flag, which reads as false when nothing has been saved
        // yet.
        boolean boolean1 = SpHelper.INSTANCE.getBoolean("添加提醒", false);
        if (!boolean1){
            getMDatabind().reminderSwitch.setChecked(false);
        }else {
            getMDatabind().reminderSwitch.setChecked(true);
        }
        // A missing value defaults to 1, so the guide row is hidden unless some other status was
        // stored.
        int status = SpHelper.INSTANCE.getInt("KEY_TO_MAIN_ACTIVITY", 1);
        if (status == 1){
            getMDatabind().guideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setLifecycleOwner(this);
        initImmersionBar();
    }

    public void toggleAddReminder(){
        // Reads the switch after it has changed and passes its state with request code 39321 to
        // the calendar helper, then saves the same state under the key initData reads.
        if (getMDatabind().reminderSwitch.isChecked()){
            new CalendarReminderHelper().requestPermissionFromFragment(39321,this,true);
            SpHelper.INSTANCE.putBoolean("添加提醒",true);
        }else {
            new CalendarReminderHelper().requestPermissionFromFragment(39321,this,false);
            SpHelper.INSTANCE.putBoolean("添加提醒",false);
        }
    }

    public void openAccountCancel() {
        if (activity == null) {
            return;
        }
        BaseReplaceFragmentActivity.start(new ZXFragment(), activity);
    }

    /**
     * 展示撤销提示 点击事件
     */
    public void onRevokeClick() {
        if (activity == null) {
            return;
        }
        showRevokeTipsDialog();
    }

    public void clearCache(View view) {
        try {
            // The cache size is recomputed after clearing, divided by 1048576 (1024 × 1024) and
            // given an MB suffix; a view that is not a TextView throws ClassCastException, which
            // the catch prints.
            CacheUtil.clearAllCache(activity);
            ToastUtil.show("清除成功");
            ((TextView) view).setText(CacheUtil.getTotalCacheSize(activity) / 1048576 + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initImmersionBar() {
        // Needs activity, so it runs from initView only after activity has been assigned.
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#000000");
        mImmersionBar.navigationBarColor("#000000");
        mImmersionBar.navigationBarDarkIcon(true, 0.5f);
        mImmersionBar.init();
    }

    public void closePage(){
        if (activity == null) {
            return;
        }
        activity.finish();
    }

}
