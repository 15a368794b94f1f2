// Stand-in for the ad/content SDK internal ViewClickBinder (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.actions;

import android.view.View;

final class ViewClickBinder {
    private ViewClickBinder() {
    }

    static void bind(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
