// Stand-in for XPopup's utilities (com.lxj.xpopup.util), under the name its callers use.
package com.lxj.xpopup.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public final class u72a {
    private u72a() {
    }

    /** Height of the window's decor view hidden below its visible frame (e.g. by the keyboard). */
    public static int ጯ(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decor.getBottom() - visible.bottom);
    }
}
