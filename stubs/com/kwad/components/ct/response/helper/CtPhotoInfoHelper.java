// Stand-in for the ad/content SDK internal CtPhotoInfoHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.helper;

/** PhotoInfoHelper under its other name. */
public final class CtPhotoInfoHelper extends com.kwad.sdk.core.response.helper.PhotoInfoHelper {
}
