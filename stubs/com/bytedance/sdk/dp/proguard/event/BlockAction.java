// Stand-in for the content SDK's event of an author blocked or unblocked.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.Event;

public class BlockAction implements Event {
    public boolean blocked;
    public String authorId;
    public String userId;

    public void post() {
        EventBus.getInstance().post(this);
    }
}
