/*
 * Click handler that starts the owning comment fragment's exit animation at most once, using the
 * fragment's shared closing flag to ignore any further clicks.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DrawCommentFragment owner;


    CloseClickListener(DrawCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.closing.get()) {
            return;
        }
        owner.closing.set(true);
        owner.playExitAnimation();
    }
}
