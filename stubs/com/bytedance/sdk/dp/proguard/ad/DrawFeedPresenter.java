// Stand-in for the content SDK's draw feed loader.
package com.bytedance.sdk.dp.proguard.ad;

public class DrawFeedPresenter {
    public int refreshes;
    public int resets;

    public void refresh(boolean loadMore) {
        refreshes++;
    }

    public void reset() {
        resets++;
    }
}
