/*
 * Toggles whether the page's author is followed. Following happens at once, while unfollowing
 * first opens a confirmation dialog whose button runs UnfollowClickListener.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.follow.FollowManager;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.helper.ToastUtils;

class FollowClickListener implements View.OnClickListener {

    final AuthorFragment outer;

    FollowClickListener(AuthorFragment authorFragment) {
        outer = authorFragment;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();

        boolean isFollow = FollowHelper.isFollowed(outer.author);
        // Following a blocked author is refused with a toast, but unfollowing is still allowed
        // while the author is blocked.
        if (!isFollow && outer.blocked) {
            ToastUtils.show(context, context.getResources().getString(R.string.ttdp_follow_when_author_blocked));
            return;
        }

        // Stops here when the manager intercepts the action, or when a request for this author is
        // already running, so the same author never gets two requests at once.
        if (FollowManager.getInstance().interceptFollow(outer.getHostActivity(), !isFollow)) {
            return;
        }

        if (FollowManager.getInstance().isRequesting(outer.author.getId())) {
            return;
        }

        if (isFollow) {
            AuthorFollowDialog.create(outer.getHostActivity(), outer.author, new UnfollowClickListener(FollowClickListener.this)).show();
            return;
        }

        // The followed state is set, drawn and announced to the manager before the request is
        // sent. The request's callback only shows a toast on failure. A page without a video sends
        // group id 0.
        outer.author.setFollowed(true);
        outer.bindFollowState();
        FollowManager.getInstance().notifyAuthorChanged(outer.author);
        FollowManager.getInstance().follow(outer.videoItem == null ? 0L : outer.videoItem.getGroupId(), outer.author.getId(), 25, outer.category, new FollowResultCallback(FollowClickListener.this));
    }
}
