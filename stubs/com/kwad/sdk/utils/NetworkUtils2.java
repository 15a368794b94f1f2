// Stand-in for the ad/content SDK internal NetworkUtils2 (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

/** NetworkUtils under its other name. */
public final class NetworkUtils2 extends NetworkUtils {
}
