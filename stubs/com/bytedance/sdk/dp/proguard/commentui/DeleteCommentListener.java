// Stand-in for the content SDK's internal DeleteCommentListener (not available).
package com.bytedance.sdk.dp.proguard.commentui;

public class DeleteCommentListener {
}
