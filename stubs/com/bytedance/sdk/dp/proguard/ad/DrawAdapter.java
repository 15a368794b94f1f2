// Stand-in for the content SDK's draw adapter callbacks of a live item.
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class DrawAdapter {
    public interface DrawClickCallback {
        void onLiveClick();

        void onItemShow(VideoItem item);
    }
}
