// Stand-in for the ad/content SDK internal BlacklistToolbarItem (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import android.content.Context;
import android.widget.TextView;

/** "拉黑": blocks the author. */
public class BlacklistToolbarItem extends LabeledItem {
    public BlacklistToolbarItem(Context context) {
        super(new TextView(context), "拉黑");
    }

    @Override
    public Object getData() {
        return null;
    }
}
