// Stand-in for the content SDK's native data of a banner.
package com.bytedance.sdk.dp.proguard.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class BannerNativeData implements IDPNativeData {
    private final VideoItem item;

    public BannerNativeData(VideoItem item, String source, DPWidgetBannerParams params) {
        this.item = item;
    }

    @Override
    public long getGroupId() {
        return item.getGroupId();
    }

    @Override
    public boolean isLike() {
        return false;
    }

    @Override
    public boolean isFavor() {
        return false;
    }
}
