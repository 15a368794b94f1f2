// Stand-in for the content SDK's internal DeleteCommentHelper (not available).
package com.bytedance.sdk.dp.proguard.commentui;

public class DeleteCommentHelper {
}
