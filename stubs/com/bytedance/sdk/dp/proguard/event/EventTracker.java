// Stand-in for the content SDK's like/follow event tracker: writes to the log.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.utils.LG;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private EventType type;

    public enum EventType {
        LIKE, UN_LIKE, FOLLOW, UN_FOLLOW
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static EventTracker create() {
        return new EventTracker();
    }

    public EventTracker create(EventType type) {
        return new EventTracker().setType(type);
    }

    public EventTracker setType(EventType type) {
        this.type = type;
        return this;
    }

    public void send() {
        LG.d("EventTracker", String.valueOf(type));
    }
}
