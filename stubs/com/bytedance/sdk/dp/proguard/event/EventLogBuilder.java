// Stand-in for the content SDK's event log builder: sends to the log.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.utils.LG;

import java.util.HashMap;
import java.util.Map;

public class EventLogBuilder {
    private final String name;
    private final Map<String, Object> params = new HashMap<>();

    protected EventLogBuilder(String name) {
        this.name = name;
    }

    public static EventLogBuilder create(String category, String event, String source, Map<String, Object> extra) {
        return new EventLogBuilder(event).fill(category, source, extra);
    }

    protected EventLogBuilder fill(String category, String source, Map<String, Object> extra) {
        EventLogBuilder builder = this;
        builder.params.put("category", category);
        builder.params.put("source", source);
        if (extra != null) {
            builder.params.putAll(extra);
        }
        return builder;
    }

    public EventLogBuilder put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        LG.d("EventLog", name + " " + params);
    }
}
