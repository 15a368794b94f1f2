// Stand-in for the content SDK's native data of an in-app push card.
package com.bytedance.sdk.dp.proguard.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class PushNativeData implements IDPNativeData {
    private final VideoItem item;

    public PushNativeData(VideoItem item, String scene, DPWidgetInnerPushParams params) {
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
