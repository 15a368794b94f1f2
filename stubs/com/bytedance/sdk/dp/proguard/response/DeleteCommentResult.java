// Stand-in for the content SDK's response of a comment deleted.
package com.bytedance.sdk.dp.proguard.response;

public class DeleteCommentResult {
    private final String commentId;

    public DeleteCommentResult(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }
}
