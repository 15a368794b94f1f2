// Stand-in for the ad/content SDK internal ViewEventBinder (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.view.View;

/** Routes the view's clicks to an OnViewEventListener. */
public class ViewEventBinder {
    public ViewEventBinder(View view, final OnViewEventListener listener) {
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickEvent(v);
            }
        });
    }
}
