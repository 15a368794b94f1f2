/*
 * Hosts the account-deletion flow: it loads a web page in the bound WebView and starts the
 * deletion request when refreshUserInfo is called. refreshUserInfo asks the view model to clear
 * the user. The result arrives through the LiveData observed in createObserver, which hands it to
 * handleLogoutSuccess to flag logout, reset local state and exit the app. initView stores the host
 * activity, and initImmersionBar and finishActivity later use it.
 */
package com.garrilix.melib.update.destroy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.melib.R;
import com.garrilix.melib.databinding.FragmentZxMeBinding;
import com.garrilix.mvvm.base.BaseDbFragment;


import unnamed.AppConfig;
import unnamed.DataCleaner;
import unnamed.SpHelper;
import unnamed.ToastUtil;
import unnamed.WebLoadingListener;

/**
 * 注销Fragment
 */
public class ZXFragment extends BaseDbFragment<UserMeSettingModel, FragmentZxMeBinding> implements WebLoadingListener {

    private Activity activity;
    private LogoutCallback logoutCallback;
    public interface LogoutCallback {
        void onLogout();
    }


    /**
     * Runs once per emission of the clear-user result; the payload is ignored, so any emission
     * counts as success. The steps are ordered so that flags and preferences are written before
     * DataCleaner and the app exit run.
     */
    private void handleLogoutSuccess(Object objects) {
        // Skips all side effects if the page is already destroyed, so a late result does not exit
        // the app.
        if (isPageDestroyed()) {
            return;
        }
        // 标记登出状态
        AppKTKt.getAppViewModel().getLogoutStatus().setValue(true);
        // 回调登出事件
        if (logoutCallback != null) {
            // logoutCallback is only notified when one has been set; otherwise this step is
            // skipped silently.
            logoutCallback.onLogout();
        }


        // 标记需要显示引导
        SpHelper.putBoolean("KEY_SHOW_GUIDE", true);
        AppConfig.config.setNewConfig(false);
        ToastUtil.show("注销成功，退出App");
        //清理数据
        DataCleaner.getInstance().clearAll();
        // 退出App
        AppExitHelper.getInstance().exit();
    }

    @Override
    public void createObserver() {
        // Binding to the view lifecycle owner stops delivery once the view is destroyed.
        mViewModel.getClearUserResult().observe(getViewLifecycleOwner(), objects -> {
            // The result object is passed through unchanged.
            handleLogoutSuccess(objects);
        });
    }

    @Override
    public void initData() {
        super.initData();
        //显示注销页
        getMDatabind().webView.loadUrl(SpHelper.getString("注销", ""));
        getMDatabind().webView.setWebLoadingListener(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The activity is cached here because initImmersionBar and finishActivity rely on it; if
        // getActivity() returns null, finishActivity does nothing.
        activity = getActivity();
        getMDatabind().setModel(mViewModel);
        getMDatabind().setFragment(this);
        initImmersionBar();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_zx_me;
    }

    /**
     * All WebLoadingListener callbacks are empty, so page progress and load errors produce no
     * feedback on this screen.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    // 发起注销请求
    public void refreshUserInfo() {
        // Guards against a call before the view model is attached; no request is sent in that
        // case.
        if (mViewModel == null) {
            return;
        }
        mViewModel.requestClearUser();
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

    /**
     * No-op when no activity was captured in initView.
     */
    public void finishActivity() {
        if (activity == null) {
            return;
        }
        activity.finish();
    }


}
