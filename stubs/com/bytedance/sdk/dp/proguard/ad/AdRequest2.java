// Stand-in for the content SDK's ad load request of a feed row.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class AdRequest2 {
    public long adId;
    public VideoItem feed;

    public static AdRequest2 create() {
        return new AdRequest2();
    }

    public AdRequest2 setAdId(long adId) {
        this.adId = adId;
        return this;
    }

    public AdRequest2 setFeed(VideoItem feed) {
        this.feed = feed;
        return this;
    }
}
