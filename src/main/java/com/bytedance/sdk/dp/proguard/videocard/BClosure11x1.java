/*
 * Dislike callback that, when invoked, reads the card view through the wrapped
 * DislikeClickListener and passes the localized dislike label to its params' mDislikeListener.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;

class BClosure11x1 implements DPDislikeRelativeLayout.Callback {

    final DislikeClickListener listener;

    BClosure11x1(DislikeClickListener o) {
        listener = o;
    }

    @Override
    public void call() {
        listener.cardView.mCardParams.mDislikeListener
                .onSelected(listener.cardView.getResources().getString(R.string.ttdp_dislike_index_dislike_text));
    }
}
