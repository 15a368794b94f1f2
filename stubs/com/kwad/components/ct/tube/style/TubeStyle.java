// Stand-in for the ad/content SDK internal TubeStyle (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.style;

import android.graphics.Color;

/** The drama channel page's bars in the light theme. */
public class TubeStyle {
    public int historyEnterTextColor = Color.parseColor("#FF9C9C9C");
    public int historyEnterIcon;
    public int historyTitleTextColor = Color.parseColor("#FF222222");
    public int profileBackgroundColor = Color.WHITE;
    public int profileBackIcon;
    public int profileTitleTextColor = Color.parseColor("#FF222222");
    public int profileDividerColor = Color.parseColor("#FFEEEEEE");
}
