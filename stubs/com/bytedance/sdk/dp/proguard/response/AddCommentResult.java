// Stand-in for the content SDK's response of a comment added.
package com.bytedance.sdk.dp.proguard.response;

public class AddCommentResult {
    private final String commentId;
    private final String text;
    private final Long createTime;

    public AddCommentResult(String commentId, String text, Long createTime) {
        this.commentId = commentId;
        this.text = text;
        this.createTime = createTime;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getText() {
        return text;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
