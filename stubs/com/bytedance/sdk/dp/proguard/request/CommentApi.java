// Stand-in for the content SDK's internal CommentApi (not available).
package com.bytedance.sdk.dp.proguard.request;

public class CommentApi {
}
