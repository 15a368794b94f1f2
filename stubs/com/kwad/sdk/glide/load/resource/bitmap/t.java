// Stand-in for the ad/content SDK internal t (not served): only what the com/kwad pieces call.
package com.kwad.sdk.glide.load.resource.bitmap;

public class t {
}
