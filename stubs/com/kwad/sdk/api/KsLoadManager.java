// Stand-in for the Kuaishou SDK's loader of content pages.
package com.kwad.sdk.api;

public final class KsLoadManager {
    KsLoadManager() {
    }

    /** Null before the SDK has started. */
    public KsContentPage loadContentPage(KsScene scene) {
        return KsAdSDK.sHasInit.get() ? new KsContentPage(scene) : null;
    }
}
