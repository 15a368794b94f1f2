// Stand-in for the ad/content SDK internal TabItem (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.viewpager.tabstrip;

/** A tab of the drama panel. */
public class TabItem {
    public String title;
}
