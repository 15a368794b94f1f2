/*
 * Shows an about page: initView binds the view model and this fragment as click handler and styles
 * the system bars. initData then fills in the app name, the version name prefixed with "v", and a
 * filing number line. finishActivity closes the hosting activity.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentAboutUsBinding;

import unnamed.AppConfig;
import unnamed.AppUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 关于我们
 */
public class AboutUsFragment extends BaseDbFragment<UserMeSettingModel, FragmentAboutUsBinding> {

    private Activity activity;

    @Override
    public int layoutId() { return R.layout.fragment_about_us; }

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

        getMDatabind().appNameText.setText("刷刷得宝");
        getMDatabind().versionText.setText("v" + AppUtils.getVersionName(activity));
        // The filing line is set only when user data exists and its value is non-empty; otherwise
        // the text view keeps its layout default.
        if(AppConfig.config.getUserData() != null && !StringUtils.isEmpty(AppConfig.config.getUserData().getApp_beian())){
            getMDatabind().beianText.setText("APP备案号：" + AppConfig.config.getUserData().getApp_beian());
        }

    }

    //关闭当前页面
    public void finishActivity(){
        if(activity == null) return;
        activity.finish();
    }

    /**
     * Makes the status bar transparent with dark icons and colors both bars black; the settings
     * apply when init() runs.
     */
    protected void initStatusBar(){
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#000000");
        mImmersionBar.navigationBarColor("#000000");
        mImmersionBar.navigationBarDarkIcon(true, 0.5f);
        mImmersionBar.init();
    }

}
