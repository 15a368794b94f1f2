// Stand-in for the ad/content SDK internal ConfigManager (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.config;

/** The SDK's config: debug mode is off unless set. */
public final class ConfigManager {
    public static boolean debugEnabled;

    private ConfigManager() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
