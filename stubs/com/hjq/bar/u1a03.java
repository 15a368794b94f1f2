// Stand-in for TitleBar (com.hjq.bar, not served): its support helper under the name its caller uses;
// ᇴ loads a drawable resource.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class u1a03 {
    public static Drawable ᇴ(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
