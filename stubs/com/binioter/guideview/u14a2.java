// Stand-in for guideview (com.binioter.guideview): DimenUtil under the name its callers use.
package com.binioter.guideview;

import android.content.Context;

public final class u14a2 {
    private u14a2() {
    }

    public static int ᒢ(Context context, float dp) {
        return DimenUtil.dp2px(context, dp);
    }
}
