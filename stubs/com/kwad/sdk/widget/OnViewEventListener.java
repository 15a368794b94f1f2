// Stand-in for the ad/content SDK internal OnViewEventListener (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.view.View;

public interface OnViewEventListener {
    void onClickEvent(View view);
}
