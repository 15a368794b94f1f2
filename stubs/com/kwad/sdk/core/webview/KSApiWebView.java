// Stand-in for the ad/content SDK internal KSApiWebView (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The SDK's WebView for ad cards. */
public class KSApiWebView extends WebView {
    public KSApiWebView(Context context) {
        super(context);
    }

    public KSApiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        stopLoading();
        destroy();
    }
}
