// Stand-in for the content SDK's ad-slot feed item of the draw feed.
package com.bytedance.sdk.dp.proguard.feed;

public class VideoItem {
    public String codeId;
    public long itemId;

    public String getCodeId() {
        return codeId;
    }

    public long getItemId() {
        return itemId;
    }
}
