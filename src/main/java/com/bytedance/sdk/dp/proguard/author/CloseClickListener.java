/*
 * Closes the author page by finishing its host activity, and does nothing when getHostActivity
 * returns null.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final AuthorFragment outer;

    CloseClickListener(AuthorFragment authorFragment) {
        outer = authorFragment;
    }

    @Override
    public void onClick(View v) {
        if (outer.getHostActivity() != null) {
            outer.getHostActivity().finish();
        }
    }

}
