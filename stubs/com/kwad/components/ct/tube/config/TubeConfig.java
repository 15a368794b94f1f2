// Stand-in for the ad/content SDK internal TubeConfig (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.config;

import android.graphics.Color;

import com.kwad.components.ct.theme.TextStyle;

/** The drama pages' look in the light theme. */
public class TubeConfig {
    public TextStyle nameTextStyle = new TextStyle(Color.parseColor("#FF222222"), 14);
    public TextStyle descTextStyle = new TextStyle(Color.parseColor("#FF9C9C9C"), 12);
    public TextStyle historyDescTextStyle = new TextStyle(Color.parseColor("#FFFE3666"), 12);
    public TextStyle episodeStyle = new TextStyle(Color.parseColor("#FF222222"), 14);
    public TextStyle playingEpisodeStyle = new TextStyle(Color.parseColor("#FFFE3666"), 14);
    public int historyRootBackground = Color.WHITE;
    public int historyBackIcon;
    public int historyTitleTextColor = Color.parseColor("#FF222222");
    public int historyDividerColor = Color.parseColor("#FFEEEEEE");
    public int panelBackground = Color.WHITE;
    public int dividerBackground = Color.parseColor("#FFEEEEEE");
    public int titleTextColor = Color.parseColor("#FF222222");
    public int collapseArrowDrawable;
    public int tabTextColor = Color.parseColor("#FF222222");

    {
        episodeStyle.backgroundColor = Color.parseColor("#FFF5F5F5");
        playingEpisodeStyle.backgroundColor = Color.parseColor("#FFFFE9EE");
    }
}
