// Stand-in for the content SDK's scrolling (marquee) title of a draw ad.
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class DrawMarqueeView extends TextView {
    public DrawMarqueeView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    public void startMarquee() {
        setSelected(true);
    }

    public void pauseMarquee() {
        setSelected(false);
    }

    public void setMarqueeVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
