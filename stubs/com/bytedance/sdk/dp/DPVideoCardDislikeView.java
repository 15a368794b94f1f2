// Stand-in for the content SDK's host-supplied dislike view of a video card.
package com.bytedance.sdk.dp;

import android.view.View;

public abstract class DPVideoCardDislikeView {
    public abstract View getDislikeView();

    public abstract boolean showDislikeWindow(View anchor, DislikeCallback callback);

    public interface DislikeCallback {
        void onDislike();
    }
}
