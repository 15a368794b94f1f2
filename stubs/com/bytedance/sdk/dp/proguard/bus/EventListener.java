// Stand-in for the content SDK's event bus listener.
package com.bytedance.sdk.dp.proguard.bus;

public interface EventListener {
    void onEvent(Event event);
}
