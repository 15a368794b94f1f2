/*
 * Forwards text submitted in the comment input dialog to addComment on the owning
 * DrawCommentFragment2, which it reaches through the DrawCommentInputListener that created it.
 */
package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.commentui.CommentInputDialog;

class CommentSubmitCallback implements CommentInputDialog.OnSubmitListener {

    final DrawCommentInputListener listener;

    CommentSubmitCallback(DrawCommentInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubmit(String content) {
        listener.fragment.addComment(content);
    }
}
