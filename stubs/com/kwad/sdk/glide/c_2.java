// Stand-in for the ad/content SDK internal c_2 (not served): only what the com/kwad pieces call.
package com.kwad.sdk.glide;

public class c_2 {
}
