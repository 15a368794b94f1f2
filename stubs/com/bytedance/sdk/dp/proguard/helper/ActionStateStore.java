// Stand-in for the content SDK's action state store under another name (same as common.ActionStateStore).
package com.bytedance.sdk.dp.proguard.helper;

public class ActionStateStore {
    private static final ActionStateStore INSTANCE = new ActionStateStore();

    public static ActionStateStore getInstance() {
        return INSTANCE;
    }

    public void markLiked(long id) {
        com.bytedance.sdk.dp.proguard.common.ActionStateStore.getInstance().setFollowed(id);
    }
}
