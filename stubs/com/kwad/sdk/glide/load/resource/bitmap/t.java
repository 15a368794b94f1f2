// Stand-in for the ad/content SDK internal t (not served): only what the com/kwad pieces call.
package com.kwad.sdk.glide.load.resource.bitmap;

/** Rounded-corners transformation (obfuscated name). */
public class t {
    public final int radius;

    public t(int radius) {
        this.radius = radius;
    }
}
