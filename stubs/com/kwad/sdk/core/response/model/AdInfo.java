// Stand-in for the ad/content SDK internal AdInfo (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An ad's info: texts, its product, live data and its download state (status). */
public class AdInfo implements Serializable {
    public String adTitle;
    public String adDescription;
    public String actionText;
    public String authorName;
    public String detailText;
    public int liveStyle;
    public boolean liveOrigin;
    public boolean downloadAd;
    public int status;
    public AdProductInfo productInfo = new AdProductInfo();
    public AdStyleInfo adStyleInfo = new AdStyleInfo();
    public List<String> tags = new ArrayList<>();
    public String liveFollowerCount;
    public List<String> liveFollowerAvatars;
}
