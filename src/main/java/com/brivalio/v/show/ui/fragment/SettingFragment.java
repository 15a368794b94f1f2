/*
 * Settings screen: initView binds the view model and this fragment as click handler and styles the
 * system bars. initData sets the reminder switch and the to-main row from stored preferences. The
 * click methods clear history, save the reminder setting or close the screen. Clearing opens a
 * ZXFragment screen whose completion callback empties the drama table. Saving passes the switch
 * state to a calendar reminder helper and stores it.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.common.destroy.ZXFragment;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.room.manager.DatabaseManager;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentSettingBinding;

import unnamed.DelayTask;
import unnamed.CalendarReminderHelper;
import unnamed.SpHelper;
import unnamed.ThreadUtils;

/**
 * 设置
 */
public class SettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentSettingBinding> {

    private Activity activity;

    @Override
    public int layoutId() { return R.layout.fragment_setting; }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setClick(this);
        initStatusBar();
    }

    @Override
    public void initData() {
        super.initData();

        // The switch mirrors the stored reminder flag, which reads as false when it was never
        // saved.
        if(!SpHelper.getBoolean("添加提醒", false)){
            getMDatabind().reminderSwitch.setChecked(false);
        }else{
            getMDatabind().reminderSwitch.setChecked(true);
        }
        // A missing KEY_TO_MAIN_ACTIVITY reads as 1, so the row is hidden unless some other value
        // was stored.
        if(SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1){
            getMDatabind().toMainLayout.setVisibility(View.GONE);
        }

    }



    protected void initStatusBar(){
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#000000");
        mImmersionBar.navigationBarColor("#000000");
        mImmersionBar.navigationBarDarkIcon(true, 0.5f);
        mImmersionBar.init();
    }

    public void clearDramaHistory(){
        if(activity != null){
            ZXFragment deleteZXFrgment = new ZXFragment();
            deleteZXFrgment.setCallback(new ZXFragment.LogoutCallback() {
                @Override
                public void onComplete() {
                    // From the completion callback, the table delete and its log line are handed
                    // to ThreadUtils.post as one task.
                    ThreadUtils.post(new DelayTask() {
                        @Override
                        public void run() {

                            DatabaseManager.INSTANCE.getDatabase().dramaDao().deleteAll();
                            Log.d("SettingFragment", "run() called清除短剧历史");

                        }
                    });
                }
            });
            BaseReplaceFragmentActivity.start(deleteZXFrgment,activity);
        }
    }

    public void saveReminderSetting(){
        // Both branches pass request code 39321 and the switch state to the helper. The flag is
        // stored as soon as that call returns.
        if(getMDatabind().reminderSwitch.isChecked()){
            new CalendarReminderHelper().requestPermissionFromFragment(39321,this, true);
            SpHelper.putBoolean("添加提醒", true);
        }else{
            new CalendarReminderHelper().requestPermissionFromFragment(39321,this, false);
            SpHelper.putBoolean("添加提醒", false);
        }
    }

    //关闭当前页面
    public void finishActivity(){
        if(activity == null) return;
        activity.finish();
    }


}
