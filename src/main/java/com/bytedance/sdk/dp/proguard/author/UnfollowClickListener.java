/*
 * Runs when the user confirms unfollowing in the follow dialog opened by FollowClickListener.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import com.bytedance.sdk.dp.proguard.follow.FollowManager;

class UnfollowClickListener implements View.OnClickListener {

    final FollowClickListener followClickListener;

    UnfollowClickListener(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    public void onClick(View v) {
        // As with following, the model, the button and the manager are updated before the request
        // is sent. No result callback is passed here, and a page without a video sends group id 0.
        followClickListener.outer.author.setFollowed(false);
        followClickListener.outer.bindFollowState();

        FollowManager.getInstance().notifyAuthorChanged(followClickListener.outer.author);

        FollowManager.getInstance().unfollow(followClickListener.outer.videoItem == null ? 0L : followClickListener.outer.videoItem.getGroupId(), followClickListener.outer.author.getId(), 25, followClickListener.outer.category);
    }
}
