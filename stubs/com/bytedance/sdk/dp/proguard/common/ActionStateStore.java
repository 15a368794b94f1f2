// Stand-in for the content SDK's store of pending likes/follows and clicked items.
package com.bytedance.sdk.dp.proguard.common;

import java.util.HashSet;
import java.util.Set;

public class ActionStateStore {
    private static final ActionStateStore INSTANCE = new ActionStateStore();
    private final Set<Long> processing = new HashSet<>();
    private final Set<Long> followed = new HashSet<>();
    private final Set<Long> clicked = new HashSet<>();

    public static ActionStateStore getInstance() {
        return INSTANCE;
    }

    /** Whether the item is followed (liked) here, waiting for the server. */
    public synchronized boolean isPending(long id) {
        return followed.contains(id);
    }

    public synchronized boolean isProcessing(long id) {
        return processing.contains(id);
    }

    public synchronized void addProcessing(long id) {
        processing.add(id);
    }

    public synchronized void removeProcessing(long id) {
        processing.remove(id);
    }

    public synchronized void setFollowed(long id) {
        followed.add(id);
    }

    public synchronized void setUnfollowed(long id) {
        followed.remove(id);
    }

    public synchronized boolean isClicked(long id) {
        return clicked.contains(id);
    }

    public synchronized void markClicked(long id) {
        clicked.add(id);
    }
}
