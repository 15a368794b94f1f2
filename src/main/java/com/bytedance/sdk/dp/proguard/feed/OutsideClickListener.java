/*
 * Click handler that dismisses the dislike dialog; it is attached to the dialog's outside area so
 * taps beside the panel close it.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

class OutsideClickListener implements View.OnClickListener {
    final DislikeLabelDialog dialog;


    OutsideClickListener(DislikeLabelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
