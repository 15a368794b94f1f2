// Stand-in for the content SDK's event of the card strip's over-scroll progress.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.Event;

public class ScrollEvent implements Event {
    private float progress;

    public static ScrollEvent obtain() {
        return new ScrollEvent();
    }

    public ScrollEvent setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public float getProgress() {
        return progress;
    }

    public void post() {
        EventBus.getInstance().post(this);
    }
}
