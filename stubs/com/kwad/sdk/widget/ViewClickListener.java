// Stand-in for the ad/content SDK internal ViewClickListener (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.view.View;

/** Clicks on a card: onClickView for a tap on a control, onItemClick for a tap on the card body. */
public interface ViewClickListener {
    void onClickView(View view);

    void onItemClick(View view);
}
