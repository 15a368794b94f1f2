// Stand-in for the content SDK's viewer role of a draw feed.
package com.bytedance.sdk.dp;

public enum DPRole {
    NONE, USER
}
