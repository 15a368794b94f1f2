// Stand-in for the content SDK's ad load request of a draw item.
package com.bytedance.sdk.dp.proguard.advert;

import com.bytedance.sdk.dp.proguard.feed.VideoItem;

public class AdRequest2 {
    public String codeId;
    public VideoItem item;

    public static AdRequest2 builder() {
        return new AdRequest2();
    }

    public AdRequest2 setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdRequest2 setItem(VideoItem item) {
        this.item = item;
        return this;
    }
}
