/*
 * Full-screen popup that loads webUrl into a WebView with JavaScript on and UTF-8 as the default
 * text encoding, over a fixed background colour. A click handled by the root view closes it.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class ClockInTipsDialog(context: Context, private val webUrl: String) : FullScreenPopupView(context) {

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clock_in_tips
    }

    @SuppressLint("ResourceType", "SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()

        findViewById<WebView>(R.id.webview).apply{
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            setBackgroundColor(Color.parseColor("#FFFDEC"))
            loadUrl(webUrl)
        }
        // Only clicks that reach the root view dismiss the popup. Clicks the WebView handles
        // itself do not close it.
        findViewById<View>(R.id.clRoot).setOnClickListener { onCloseClick(it) }
    }
}
