/*
 * Forwards page and progress events from its own WebViewClient and WebChromeClient to the listener
 * given through setWebLoadingListener. Setting webViewClient or webChromeClient elsewhere would
 * replace these and cut the listener off. File selection is a round trip: onShowFileChooser starts
 * a chooser from owner under FILE_CHOOSER_REQUEST. The owning activity then hands the picked URIs
 * back through onFileChosen from its onActivityResult.
 */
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
 * The app's WebView: JavaScript and DOM storage on, pages stay in the view, loading reported to a
 * [WebLoadingListener]; a page's file chooser is opened from [owner] and answered by onFileChosen.
 */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /**
     * Must be set before a page asks for files. When it is null, onShowFileChooser returns false
     * and the request is not taken up here.
     */
    var owner: Activity? = null
    private var listener: WebLoadingListener? = null
    /**
     * The page's pending chooser callback, kept between onShowFileChooser and onFileChosen; at
     * most one is held at a time.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Having any WebViewClient set is what keeps navigation inside this view, since this one
        // does not override URL loading.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                listener?.onPageFinished(view, url)
            }

            // WebView calls this for subresources too, so request tells whether the main frame
            // itself failed.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                listener?.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                listener?.onReceivedHttpError(view, request, errorResponse)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                // Without an owner there is no activity to start the picker from, so the request
                // is declined.
                val activity = owner ?: return false
                // A WebView file callback left unanswered blocks later choosers, so any earlier
                // pending callback is answered with null before the new one is stored.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                activity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST)
                return true
            }
        }
    }

    fun setWebLoadingListener(listener: WebLoadingListener?) {
        this.listener = listener
    }

    /** The files the user picked for the page's chooser (null: none). */
    fun onFileChosen(results: Array<Uri>?) {
        // Clears the callback after answering, so a second result cannot reach the same page
        // request. With nothing pending, this does nothing.
        fileCallback?.onReceiveValue(results)
        fileCallback = null
    }

    companion object {
        /**
         * The request code the owner's onActivityResult should match before calling onFileChosen.
         */
        const val FILE_CHOOSER_REQUEST = 10086
    }
}
