/*
 * Runs the account-cancellation flow. A WebView shows the cancellation page whose address is
 * stored in preferences, and the confirm action starts the request through the view model.
 * toClearUser shows the tips dialog and calls requestClearUser on confirm. The clearUserResult
 * observer then shows the success dialog, whose confirm wipes local data, resets the guide and
 * config flags and exits the app. Each finished page load is reported through pageLoaded.
 */
package com.garrilix.melib.update.destroy

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.AppExitHelper
import com.garrilix.melib.R
import com.garrilix.melib.databinding.FragmentLogOutBinding
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.AppConfig
import unnamed.DataCleaner
import unnamed.DimenUtil
import unnamed.SpHelper
import unnamed.ViewPaddingHelper
import unnamed.WebLoadingListener

/**
 * 注销相关请求
 */
class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {

    /**
     * Click handler that is bound into the layout through setProxyClick.
     */
    inner class ProxyClick {

        fun toClearUser() {
            activity?.let {
                LogOutTipsDialog(it) {
                    mViewModel.requestClearUser()
                }.show()
            }
        }

        /**
         * Finishes only when an activity is attached and not yet destroyed.
         */
        fun closePage() {
            if (activity?.isDestroyed == false)
                activity?.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        DimenUtil.transparentStatusBar(activity)
        DimenUtil.setStatusBarLightText(activity)
        ViewPaddingHelper.adjustTopPadding(mDatabind.statusBarLayout, DimenUtil.getStatusBarHeight(activity))
        mDatabind.titleBar.setTitle("注销提醒")
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
    }

    override fun createObserver() {
        // Fires for each value that requestClearUser's success callback posts; the value itself is
        // not read.
        mViewModel.clearUserResult.observe(viewLifecycleOwner){
            activity?.let {
                LogOutSuccessDialog(it) {
                    DataCleaner.getInstance().clear()
                    SpHelper.putBoolean("KEY_SHOW_GUIDE", true)
                    AppConfig.config.newConfig = false
                    AppExitHelper.getInstance().exit()
                }.show()
            }
        }
    }

    override fun initData() {
        super.initData()
        mDatabind.webView.apply {
            loadUrl(SpHelper.getString("KEY_DESTROY_ACCOUNT_LINK", ""))
            setWebLoadingListener(this@LogOutFragment)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_log_out
    }

    override fun onResume() {
        super.onResume()
        // Runs after initView on each resume, so the dark status bar text replaces the light text
        // set in initView.
        DimenUtil.setStatusBarDarkText(activity)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(view: WebView, url: String?) {
        // Set on every finished load, including later navigations inside the page.
        mViewModel.pageLoaded.value = true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {

    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {

    }
}
