// Stand-in for the content SDK's event bus: one list of listeners, delivering on the main thread.
package com.bytedance.sdk.dp.proguard.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final List<Object> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    /** Takes a bus.EventListener or an eventbus.EventListener. */
    public synchronized void register(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(Object listener) {
        listeners.remove(listener);
    }

    public void post(final Event event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    post(event);
                }
            });
            return;
        }
        List<Object> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Object l : copy) {
            if (l instanceof EventListener) {
                ((EventListener) l).onEvent(event);
            } else if (l instanceof com.bytedance.sdk.dp.proguard.eventbus.EventListener
                    && event instanceof com.bytedance.sdk.dp.proguard.eventbus.Event) {
                ((com.bytedance.sdk.dp.proguard.eventbus.EventListener) l).onEvent((com.bytedance.sdk.dp.proguard.eventbus.Event) event);
            }
        }
    }
}
