// Stand-in for the content SDK's event of a video liked or unliked.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class ActionReporter implements Event {
    public long groupId;
    public boolean like;
    public VideoItem video;

    public long getGroupId() {
        return groupId;
    }

    public boolean isLike() {
        return like;
    }

    public VideoItem getVideo() {
        return video;
    }
}
