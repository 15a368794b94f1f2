// Stand-in for the ad/content SDK internal DisplayUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.base.ui.util;

public final class DisplayUtils extends com.kwad.sdk.view.util.SdkViewUtils {
}
