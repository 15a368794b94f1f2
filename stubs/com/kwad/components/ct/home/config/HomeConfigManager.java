// Stand-in for the ad/content SDK internal HomeConfigManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home.config;

/** Related-video switches of the content home (server config; these are the defaults). */
public final class HomeConfigManager {
    public static boolean relatedCoverEnabled = true;
    public static boolean relatedPanelForced;
    public static long relatedCoverDelay = 3000;

    private HomeConfigManager() {
    }

    public static boolean isRelatedCoverEnabled() {
        return relatedCoverEnabled;
    }

    public static boolean isRelatedPanelForced() {
        return relatedPanelForced;
    }

    public static long getRelatedCoverDelay() {
        return relatedCoverDelay;
    }
}
