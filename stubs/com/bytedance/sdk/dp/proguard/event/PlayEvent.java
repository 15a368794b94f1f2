// Stand-in for the content SDK's event of a video played.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class PlayEvent implements Event {
    public VideoItem item;

    public VideoItem getItem() {
        return item;
    }
}
