/*
 * Shows a web page in an embedded WebView, taking the address, title and a transparent-title-bar
 * flag from the launching Intent. initView reads those extras, connects the WebView's loading
 * callbacks to the progress bar and the bound title, and then loads the address. onCreate lays out
 * the status bar and title bar, and overlays a transparent bar when the flag is set. Downloads go
 * to an outside app, file-chooser results are passed back into the WebView, and finish steps back
 * through page history before closing.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garrilix.common.R
import com.garrilix.common.databinding.ActivityWebBinding
import com.garrilix.common.network.Refreshable
import com.garrilix.common.helper.TitleBarHelper
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.DimenUtil
import unnamed.SoftInputAdjuster
import unnamed.SpHelper
import unnamed.ViewPaddingHelper
import unnamed.WebLoadingListener
import unnamed.dp2px

class WebActivity : BaseDbActivity<WebViewViewModel, ActivityWebBinding>(), Refreshable, DownloadListener {

    /**
     * The address and title come from the "web_url" and "web_title" extras, and either stays null
     * if its extra is absent. A null address makes loadUrl load nothing.
     */
    private var webUrl: String? = ""
    private var webTitle: String? = ""
    private var titlebarBgIsAlpha = false

    override fun initView(bundle: Bundle?) {
        mDatabind.includeStatusBar.root.setBackgroundColor(Color.WHITE)
        TitleBarHelper.applyTitleBar(this, mDatabind.includeTitleBar.tbTitleBar)
        if (null != intent) {
            webUrl = intent!!.getStringExtra("web_url")
            webTitle = intent!!.getStringExtra("web_title")
            titlebarBgIsAlpha = intent!!.getBooleanExtra("web_titlebar_bg_is_alpha", false)
        }
        mDatabind.includeTitleBar.tvTitle.text = webTitle
        setupWebView()
        SoftInputAdjuster.adjustForSoftInput(window)
        loadUrl()
    }

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏ActionBar
        if (null != supportActionBar && supportActionBar!!.isShowing) {
            supportActionBar?.hide()
        }
        DimenUtil.transparentStatusBar(this)
        ViewPaddingHelper.adjustTopPadding(mDatabind.flTranslucent, DimenUtil.getStatusBarHeight(this))
        // titlebarBgIsAlpha is only assigned in initView, so this block takes effect only if
        // initView has already run; otherwise the flag keeps its false default.
        mDatabind.titlebarBgIsAlpha = titlebarBgIsAlpha
        if (titlebarBgIsAlpha) {
            DimenUtil.setStatusBarDarkText(this)
            mDatabind.flTranslucent.setBackgroundColor(0)
            mDatabind.includeTitleBar.tvTitle.gone()
            mDatabind.includeTitleBar.tbTitleBar.setBackgroundColor(0)
            //根据 SP 中的配置项选择返回图标
            val result = SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1)
            mDatabind.includeTitleBar.tbTitleBar.setNavigationIcon(
                if (result == 1) R.mipmap.ic_back_arrow else R.mipmap.icon_back_nav
            )
            // Pinning the content's top to the parent's top lets the page extend under the
            // transparent title bar.
            val layoutParams =
                mDatabind.clContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = ConstraintSet.PARENT_ID
            mDatabind.clContent.layoutParams = layoutParams
            val layoutParams2 =
                mDatabind.includeTitleBar.tbTitleBar.layoutParams
            layoutParams2.height = 37.dp2px()
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = layoutParams2
        }
        bindViewModel()
    }

    private fun setupWebView() {
        val webView = mDatabind.webView
        webView.owner = this
        webView.setDownloadListener(this)
        webView.setWebLoadingListener(object : WebLoadingListener {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Clears any error text that onReceivedError left in the bound title for the
                    // previous page.
                    mDatabind.title = ""
            }

            override fun onPageFinished(view: WebView, url: String?) {
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDatabind.progressBar.apply {
                    progress = newProgress
                    // The bar stays visible while the page loads and is hidden once progress
                    // reaches 100.
                    visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // The error description is shown through the bound title. If the error is null,
                // the ?. call yields null and toString turns it into the text "null".
                mDatabind.title = error?.description.toString()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
            }

        })
    }

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?,
        mimetype: String?, contentLength: Long
    ) {
        // Downloads are not handled inside the WebView: a non-empty address is opened in an
        // outside app, and an empty or null one is ignored.
        if (!TextUtils.isEmpty(url)) {
            openInBrowser(url!!)
        }
    }

    override fun finish() {
        // Every finish call, including the one behind Back, first steps back through the WebView
        // history, so the activity closes only when no earlier page is left.
        if (mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
        } else {
            super.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.webView.onResume()
    }

    private fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this address; the download is skipped.
        }
    }

    override fun onDestroy() {
        mDatabind.webView.apply {
            // The WebView is torn down before super.onDestroy runs.
            removeAllViews()
            destroy()
        }
        // Announces the closing page on the default EventBus.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.garrilix.common.event.WebPageCloseEvent("DT-WebViewActivity"))
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, missing data or missing address all become null. Otherwise the picked
        // address is wrapped in a one-element array.
        val results: Array<Uri>? =
            if (resultCode != Activity.RESULT_OK || data == null || data.dataString == null) {
                null
            } else {
                arrayOf(Uri.parse(data.dataString))
            }

        // Runs for every result, including null.
        mDatabind.webView.onFileChosen(results)
    }

    override fun reloadPage() {
        // Reloads the address from the Intent, not the page currently shown.
        loadUrl()
    }

    private fun loadUrl() {
        webUrl?.let {
            mDatabind.webView.loadUrl(it)
        }
    }

    private fun bindViewModel() {
        mDatabind.lifecycleOwner = this
    }

}
