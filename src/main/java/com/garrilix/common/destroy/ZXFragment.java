/*
 * Account-deletion screen that shows a web page and runs the app's logout-and-exit sequence once
 * the deletion request succeeds. The page URL is read from SpHelper in initData, and the page's
 * WebLoadingListener events are all ignored. A confirm action calls cancelAccount, which asks the
 * view model to request the deletion. The result comes back through the getClearResult LiveData
 * observed in createObserver, which triggers onLogoutSuccess. The host activity is captured in
 * initView and later used for the immersive bar and for closing the screen.
 */
package com.garrilix.common.destroy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.R;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.databinding.FragmentZxBinding;
import com.garrilix.mvvm.base.BaseDbFragment;


import unnamed.WebLoadingListener;
import unnamed.DataCleaner;
import unnamed.ToastUtil;
import unnamed.SpHelper;
import unnamed.AppConfig;

/**
 * 注销账号页面
 */
public class ZXFragment extends BaseDbFragment<UserMeSettingModel, FragmentZxBinding>
        implements WebLoadingListener {

    /**
     * Null until initView runs; initImmersionBar and exitActivity both depend on it.
     */
    private Activity hostActivity;

    @Override
    public void createObserver() {
        // Bound to the view lifecycle, so emissions stop once the view is destroyed; every emitted
        // value starts the logout sequence and its content is never inspected.
        mViewModel.getClearResult().observe(getViewLifecycleOwner(), objects -> onLogoutSuccess(objects));
    }

    private void onLogoutSuccess(Object objects) {
        // Skip the whole logout flow when isPageDestroyed() reports the fragment is not in a usable
        // state, so nothing below runs against a stale view.
        if (isPageDestroyed()) return;
        // The app-wide logout status is published first, so observers of it see the change before
        // cleanup and exit.
        AppKTKt.getAppViewModel().getLogoutStatus().setValue(true);
        // Reads the field once so the null check and the call use the same reference.
        LogoutCallback localCallback = callback;
        if (localCallback != null) {
            localCallback.onComplete();
        }
        // Resets first-run state (guide shown again, new-config flag off) before stored data is
        // cleared and the process exits.
        SpHelper.putBoolean("KEY_SHOW_GUIDE", true);
        AppConfig.config.setNewConfig(false);
        ToastUtil.show("注销成功，退出App");
        DataCleaner.getInstance().clearAll();
        // Runs last so every step above completes before the app exits.
        AppExitHelper.getInstance().exit();
    }

    @Override
    public void initData() {
        super.initData();
        // 注销页面地址保存在 "注销" 配置项中
        getMDatabind().webView.loadUrl(SpHelper.getString("注销", ""));
        // All of this fragment's listener callbacks are empty, so loading progress and errors are
        // not surfaced.
        getMDatabind().webView.setWebLoadingListener(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must be assigned before initImmersionBar, which passes it to ImmersionBar.with.
        hostActivity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setFragment(this);
        // Lets the data binding observe LiveData through this fragment's lifecycle.
        getMDatabind().setLifecycleOwner(this);
        initImmersionBar();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_zx;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }


    /**
     * @Desc 确认注销
     */
    public void cancelAccount() {
        if (mViewModel == null) return;
        // Returns nothing; the outcome arrives asynchronously through getClearResult.
        mViewModel.requestClearUser();
    }

    /**
     * Optional listener, invoked once per successful result in onLogoutSuccess; when it is null,
     * the notification is skipped.
     */
    private LogoutCallback callback;

    public void setCallback(LogoutCallback callback) {
        this.callback = callback;
    }

    public interface LogoutCallback {
        void onComplete();
    }

    /**
     * @Desc 初始化沉浸式
     */
    protected void initImmersionBar() {
        ImmersionBar.with(hostActivity).transparentStatusBar()
                .statusBarDarkFont(true)
                .statusBarColor("#000000")
                .navigationBarColor("#000000")
                .navigationBarDarkIcon(true, 0.5f)
                .init();
    }

    /**
     * @Desc 关闭按钮
     */
    public void exitActivity() {
        if (hostActivity == null) return;
        hostActivity.finish();
    }

}
