/*
 * Listens on the event bus for author-update events and keeps the owning fragment's follow state
 * in step. An event for the author of the fragment's video item is applied to that item; otherwise
 * it is applied to the fragment's own author. The follow button is redrawn either way.
 */
package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.proguard.common.FollowUtils;

class AuthorEventListener implements com.bytedance.sdk.dp.proguard.eventbus.EventListener {

    final AuthorFragment fragment;

    AuthorEventListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(com.bytedance.sdk.dp.proguard.eventbus.Event event) {
        // Other event types are ignored, so no redraw happens for them.
        if (event instanceof com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent) {
            com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent updateEvent = (com.bytedance.sdk.dp.proguard.event.AuthorUpdateEvent) event;
            if (fragment.videoItem != null && fragment.videoItem.getAuthor() != null
                    && updateEvent.getAuthorId().equals(fragment.videoItem.getAuthor().getUserId())) {
                FollowUtils.updateFollow(fragment.videoItem, updateEvent);
            } else if (fragment.author != null){
                if (updateEvent.getAuthor() != null) {
                    fragment.author = updateEvent.getAuthor();
                } else {
                    // A failed request leaves the flag as it was, and a success sets followed to
                    // the opposite of the cancel flag.
                    if (!updateEvent.isFailed()) {
                        fragment.author.setFollowed(!updateEvent.isCancel());
                    }
                }
            }

            fragment.bindFollowState();
        }
    }
}
