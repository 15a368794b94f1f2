package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/**
 * The app's web view: JavaScript on, pages open inside it, loading reported to a
 * [WebLoadingListener], and file inputs answered through [owner]'s activity result.
 */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** The activity that picks files for the page's file inputs. */
    var owner: Activity? = null
    private var loadingListener: WebLoadingListener? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                loadingListener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                loadingListener?.onPageFinished(view, url)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                loadingListener?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                loadingListener?.onReceivedError(view, request, error)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                loadingListener?.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                val activity = owner ?: return false
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), FILE_CHOOSER)
                return true
            }
        }
    }

    fun setWebLoadingListener(listener: WebLoadingListener?) {
        loadingListener = listener
    }

    /** Hands the owner's file-chooser result (null when cancelled) to the waiting file input. */
    fun onFileChosen(results: Array<Uri>?) {
        fileCallback?.onReceiveValue(results)
        fileCallback = null
    }

    companion object {
        const val FILE_CHOOSER = 0x4a4c
    }
}
