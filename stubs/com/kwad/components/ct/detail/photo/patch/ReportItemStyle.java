// Stand-in for the ad/content SDK internal ReportItemStyle (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.patch;

import android.graphics.Color;

/** The report dialog's reason items. */
public class ReportItemStyle {
    public int itemBackground = Color.parseColor("#FFF5F5F5");
    public int itemTextColor = Color.parseColor("#FF222222");
}
