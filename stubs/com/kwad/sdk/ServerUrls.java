// Stand-in for the ad/content SDK internal ServerUrls (not served): only what the com/kwad pieces call.
package com.kwad.sdk;

/** Content server addresses: the base URL is a setting (system property kwad.server), by default the stand-in ContentServer on this machine. */
public final class ServerUrls {
    private ServerUrls() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty("kwad.server");
        return url != null ? url : ContentServer.url();
    }

    public static String getTubeHistoryUrl() {
        return getBaseUrl() + "/rest/e/tube/history";
    }
}
