// Stand-in for the content SDK's news item data handed to like/favour callbacks.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
