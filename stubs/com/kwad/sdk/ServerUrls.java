// Stand-in for the ad/content SDK internal ServerUrls (not served): only what the com/kwad pieces call.
package com.kwad.sdk;

/** Content server addresses: the base URL is a setting (system property kwad.server), pointing at this machine by default. */
public final class ServerUrls {
    private ServerUrls() {
    }

    public static String getBaseUrl() {
        return System.getProperty("kwad.server", "http://localhost:8080");
    }

    public static String getTubeHistoryUrl() {
        return getBaseUrl() + "/rest/e/tube/history";
    }
}
