// Stand-in for the ad/content SDK internal KSApiWebView (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.webview;

public class KSApiWebView {
}
