// Stand-in for the ad/content SDK internal WrapChildLinearLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

public class WrapChildLinearLayout {
}
