// Stand-in for the ad/content SDK internal SdkViewUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.display.utils;

public final class SdkViewUtils extends com.kwad.sdk.view.util.SdkViewUtils {
}
