// Stand-in for the ad/content SDK internal CallerContext (not served): only what the com/kwad pieces call.
package com.kwad.sdk.mvp;

/** What a presenter tree is bound to; released when the page goes. */
public class CallerContext {
    public void release() {
    }
}
