// Stand-in for the ad/content SDK internal ImageLoadListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.image;

public class ImageLoadListener {
}
