// Stand-in for the content SDK's event of a video's comment count changed.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;

public class CommentCountEvent implements Event {
    public final long groupId;
    public final int count;

    public CommentCountEvent(long groupId, int count) {
        this.groupId = groupId;
        this.count = count;
    }
}
