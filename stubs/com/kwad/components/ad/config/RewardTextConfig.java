// Stand-in for the ad/content SDK internal RewardTextConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.config;

/** Texts and logos of the reward cards (server config; these are the defaults). */
public final class RewardTextConfig {
    public static String kwaiLogoUrl;
    public static String orderLogoUrl;
    public static String orderButtonText = "去购买";

    private RewardTextConfig() {
    }

    public static String getKwaiLogoUrl() {
        return kwaiLogoUrl;
    }

    public static String getOrderLogoUrl() {
        return orderLogoUrl;
    }

    public static String getOrderButtonText() {
        return orderButtonText;
    }
}
