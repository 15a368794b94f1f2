/*
 * Click handler that dismisses the dislike dialog it was built with; the dialog attaches it to its
 * close button.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DislikeLabelDialog dialog;

    CloseClickListener(DislikeLabelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
