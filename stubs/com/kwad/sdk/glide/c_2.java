// Stand-in for the ad/content SDK internal c_2 (not served): only what the com/kwad pieces call.
package com.kwad.sdk.glide;

import android.content.Context;

import com.kwad.sdk.api.core.fragment.KsFragment;

/** The SDK's bundled image library entry point (obfuscated name): a request for a context. */
public final class c_2 {
    private c_2() {
    }

    public static c_2 h(Context context) {
        return new c_2();
    }

    public static c_2 h(KsFragment fragment) {
        return new c_2();
    }

    /** Starts a request for the URL. */
    public f gn(String url) {
        return new f(url);
    }
}
