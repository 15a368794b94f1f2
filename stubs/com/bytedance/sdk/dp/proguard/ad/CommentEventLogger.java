// Stand-in for the content SDK's internal CommentEventLogger (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class CommentEventLogger {
}
