// Stand-in for the content SDK's dislike listener of a video card strip.
package com.bytedance.sdk.dp;

public interface IDPDislikeListener {
    void onSelected(String msg);
}
