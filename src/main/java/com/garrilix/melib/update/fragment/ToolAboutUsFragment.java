/*
 * Shows the About Us screen with the app version and, if present, the registration number from the
 * cached user data. initView stores the host activity, binds the view model and this fragment into
 * the layout, and styles the system bars. initData uses the cached activity to read the version
 * name.
 */
package com.garrilix.melib.update.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.melib.R;
import com.garrilix.melib.databinding.ToolFragmentAboutUsBinding;
import com.garrilix.mvvm.base.BaseDbFragment;

import unnamed.AppConfig;
import unnamed.AppUtils;
import android.text.TextUtils;

public class ToolAboutUsFragment extends BaseDbFragment<UserMeSettingModel, ToolFragmentAboutUsBinding> {

    private Activity activity;

    @Override
    public void initData() {
        super.initData();
        // The label is "v" followed by the version name, so version name 1.2.0 shows as "v1.2.0".
        getMDatabind().versionText.setText("v" + AppUtils.getVersionName(activity));
        // The registration label is set only when user data exists and its app_beian value is
        // non-empty; otherwise the layout text stays.
        if(AppConfig.config.getUserData() != null && !TextUtils.isEmpty(AppConfig.config.getUserData().getApp_beian())){
            getMDatabind().beianText.setText("APP备案号："+AppConfig.config.getUserData().getApp_beian());
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setProxy(this);
        initImmersionBar();
    }

    @Override
    public int layoutId() {
        return R.layout.tool_fragment_about_us;
    }

    /**
     * Does nothing when no activity was captured in initView.
     */
    public void finishActivity() {
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .statusBarColor("#000000")
                .navigationBarColor("#000000")
                .navigationBarDarkIcon(true, 0.5f)
                .init();
    }


}
