// Stand-in for the content SDK's banner page of one news item.
package com.bytedance.sdk.dp.proguard.feed;

import com.bytedance.sdk.dp.host.core.view.DPBanner;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class BannerCell implements DPBanner.Item {
    private final VideoItem news;

    public BannerCell(VideoItem news) {
        this.news = news;
    }

    public VideoItem getNews() {
        return news;
    }
}
