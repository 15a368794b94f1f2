// Stand-in for the ad/content SDK internal DetailConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.config;

/** Detail page switches (server config; these are the defaults). */
public final class DetailConfig {
    public static boolean profileEntryEnabled = true;
    public static boolean adFunctionEnabled = true;
    public static boolean moreButtonEnabled = true;
    public static String relatedTitle = "相关推荐";

    private DetailConfig() {
    }

    public static boolean isProfileEntryEnabled() {
        return profileEntryEnabled;
    }

    public static boolean isAdFunctionEnabled() {
        return adFunctionEnabled;
    }

    public static boolean isMoreButtonEnabled() {
        return moreButtonEnabled;
    }

    public static String getRelatedTitle() {
        return relatedTitle;
    }
}
