// Stand-in for TitleBar (com.hjq.bar, not served): its state-drawable builder under the names its
// caller uses; ᇴ sets the default drawable, ݺ the focused one, ঔ the pressed one, ᒢ builds.
package com.hjq.bar.u994;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class u14a2 {
    private Drawable defaultDrawable;
    private Drawable focusedDrawable;
    private Drawable pressedDrawable;

    public u14a2 ᇴ(Drawable drawable) {
        defaultDrawable = drawable;
        return this;
    }

    public u14a2 ݺ(Drawable drawable) {
        focusedDrawable = drawable;
        return this;
    }

    public u14a2 ঔ(Drawable drawable) {
        pressedDrawable = drawable;
        return this;
    }

    public StateListDrawable ᒢ() {
        StateListDrawable drawable = new StateListDrawable();
        if (pressedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        if (focusedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        }
        if (defaultDrawable != null) {
            drawable.addState(new int[]{}, defaultDrawable);
        }
        return drawable;
    }
}
