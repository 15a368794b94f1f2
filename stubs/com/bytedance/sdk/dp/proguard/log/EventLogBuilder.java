// Stand-in for the content SDK's event log builder under another name (same as event.EventLogBuilder).
package com.bytedance.sdk.dp.proguard.log;

import java.util.Map;

public class EventLogBuilder extends com.bytedance.sdk.dp.proguard.event.EventLogBuilder {
    private EventLogBuilder(String name) {
        super(name);
    }

    public static EventLogBuilder create(String category, String event, String source, Map<String, Object> extra) {
        EventLogBuilder builder = new EventLogBuilder(event);
        builder.fill(category, source, extra);
        return builder;
    }
}
