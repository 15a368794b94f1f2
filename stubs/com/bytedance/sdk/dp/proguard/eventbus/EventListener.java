// Stand-in for the content SDK's event bus listener under the bus's other name.
package com.bytedance.sdk.dp.proguard.eventbus;

public interface EventListener {
    void onEvent(Event event);
}
