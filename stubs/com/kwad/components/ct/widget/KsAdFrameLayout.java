// Stand-in for the ad/content SDK internal KsAdFrameLayout (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

public class KsAdFrameLayout {
}
