// Stand-in for the content SDK's internal CommentDiggCache (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class CommentDiggCache {
}
