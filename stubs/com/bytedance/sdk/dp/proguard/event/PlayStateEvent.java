// Stand-in for the content SDK's draw-feed play state event.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;

public class PlayStateEvent implements Event {
    public int position;
    public boolean hidden;

    public int getPosition() {
        return position;
    }

    public boolean isHidden() {
        return hidden;
    }
}
