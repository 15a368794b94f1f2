// Stand-in for the content SDK's like/follow action reporter: posts the action on the event bus.
package com.bytedance.sdk.dp.proguard.report;

import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class ActionReporter {
    private final com.bytedance.sdk.dp.proguard.event.ActionReporter event = new com.bytedance.sdk.dp.proguard.event.ActionReporter();
    private long count;

    public ActionReporter(VideoItem item) {
        event.video = item;
    }

    public ActionReporter setId(long id) {
        event.groupId = id;
        return this;
    }

    public ActionReporter setFollowed(boolean followed) {
        event.like = followed;
        return this;
    }

    public ActionReporter setCount(long count) {
        this.count = count;
        return this;
    }

    public void send() {
        EventBus.getInstance().post(event);
    }
}
