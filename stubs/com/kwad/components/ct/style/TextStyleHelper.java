// Stand-in for the ad/content SDK internal TextStyleHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

/** TextStyleHelper under its other name. */
public final class TextStyleHelper extends com.kwad.components.ct.theme.TextStyleHelper {
}
