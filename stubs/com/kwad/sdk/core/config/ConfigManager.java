// Stand-in for the ad/content SDK internal ConfigManager (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.config;

public class ConfigManager {
}
