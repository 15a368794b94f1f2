// Stand-in for the ad/content SDK internal EgidUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

/** The SDK's device group id: not assigned without its server. */
public final class EgidUtils {
    private EgidUtils() {
    }

    public static String getEgid() {
        return "";
    }
}
