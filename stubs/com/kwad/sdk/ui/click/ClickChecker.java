// Stand-in for the ad/content SDK internal ClickChecker (not served): only what the com/kwad pieces call.
package com.kwad.sdk.ui.click;

public final class ClickChecker extends com.kwad.sdk.view.util.SdkViewUtils {
}
