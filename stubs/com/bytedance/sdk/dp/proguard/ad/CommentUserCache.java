// Stand-in for the content SDK's internal CommentUserCache (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class CommentUserCache {
}
