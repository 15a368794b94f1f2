// Stand-in for the content SDK's event bus under its other name: the same bus.
package com.bytedance.sdk.dp.proguard.eventbus;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(EventListener listener) {
        com.bytedance.sdk.dp.proguard.bus.EventBus.getInstance().register(listener);
    }

    public void unregister(EventListener listener) {
        com.bytedance.sdk.dp.proguard.bus.EventBus.getInstance().unregister(listener);
    }

    public void post(Event event) {
        com.bytedance.sdk.dp.proguard.bus.EventBus.getInstance().post(event);
    }
}
