/*
 * Adapts a dislike layout callback, so that choosing dislike in the DislikeManager window runs the
 * dislike callback held by the DislikeOnClickListener that created this forwarder.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;

class DislikeCallbackForwarder implements DPDislikeRelativeLayout.DislikeLayoutCallback {

    final DislikeOnClickListener clickListener;

    DislikeCallbackForwarder(DislikeOnClickListener dislikeOnClickListener) {
        this.clickListener = dislikeOnClickListener;
    }

    @Override // com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout.DislikeLayoutCallback
    public void call() {
        this.clickListener.dislikeCallback.onDislike();
    }
}
