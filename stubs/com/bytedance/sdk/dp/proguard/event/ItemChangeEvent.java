// Stand-in for the content SDK's event of a feed item replaced by another.
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class ItemChangeEvent implements Event {
    private VideoItem oldItem;
    private VideoItem newItem;

    public VideoItem getOldItem() {
        return oldItem;
    }

    public VideoItem getNewItem() {
        return newItem;
    }

    /** The item that leaves the list; the new one is set with setNewItem. */
    public ItemChangeEvent setItem(VideoItem item) {
        this.oldItem = item;
        return this;
    }

    public ItemChangeEvent setNewItem(VideoItem item) {
        this.newItem = item;
        return this;
    }
}
