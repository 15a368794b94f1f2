// Stand-in for the content SDK's event of a feed item inserted.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class ItemInsertEvent implements Event {
    public VideoItem item;

    public VideoItem getItem() {
        return item;
    }
}
