// Stand-in for the content SDK's cache of followed user ids.
package com.bytedance.sdk.dp.proguard.common;

import java.util.HashSet;
import java.util.Set;

public class FollowIdCache {
    private static final FollowIdCache INSTANCE = new FollowIdCache();
    private final Set<String> ids = new HashSet<>();

    public static FollowIdCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String userId) {
        ids.add(userId);
    }

    public synchronized boolean remove(String userId) {
        return ids.remove(userId);
    }
}
