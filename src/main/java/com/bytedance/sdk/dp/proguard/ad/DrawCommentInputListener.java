/*
 * Handles taps on the native comment input bar. The first tap creates the input dialog with a
 * placeholder string and a CommentSubmitCallback that leads to addComment, then stores it on the
 * fragment. Every tap shows that single dialog and logs an input click with the feed item,
 * position and index.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.commentui.CommentInputDialog;

class DrawCommentInputListener implements View.OnClickListener {

    final DrawCommentFragment2 fragment;

    DrawCommentInputListener(DrawCommentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("CommitTransaction")
    public void onClick(View v) {
        if (fragment.commentDialog == null) {
            fragment.commentDialog = CommentInputDialog.create(fragment.getHostContext(), new CommentSubmitCallback(this),
                    fragment.getResources().getString(R.string.ttdp_comment_base_msg));
        }
        fragment.commentDialog.show();

        fragment.commentPresenter.logInputClick(fragment.feedItem, fragment.position, fragment.index);
    }
}
