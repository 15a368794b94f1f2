// Stand-in for the content SDK's event type under its other bus name (every event is both).
package com.bytedance.sdk.dp.proguard.eventbus;

public interface Event extends com.bytedance.sdk.dp.proguard.bus.Event {
}
