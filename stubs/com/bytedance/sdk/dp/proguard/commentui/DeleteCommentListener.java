// Stand-in for the content SDK's listener of the delete-comment confirmation.
package com.bytedance.sdk.dp.proguard.commentui;

public interface DeleteCommentListener {
    void onConfirm(String commentId);

    void onCancel();
}
