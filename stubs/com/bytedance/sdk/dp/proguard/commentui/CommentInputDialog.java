// Stand-in for the content SDK's internal CommentInputDialog (not available).
package com.bytedance.sdk.dp.proguard.commentui;

public interface CommentInputDialog {
    public interface OnSubmitListener {
    }
}
