// Stand-in for the content SDK's event asking the feed to refresh.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.Event;

public class RefreshEvent implements Event {
    public void send() {
        EventBus.getInstance().post(this);
    }
}
