// Stand-in for the content SDK's flex layout manager (obfuscated setters kept): lays labels out in rows.
package com.bytedance.sdk.dp.host.core.flexlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FlexboxLayoutManager extends GridLayoutManager {
    private int direction;
    private int wrap;
    private int justify;

    public FlexboxLayoutManager(Context context) {
        super(context, 2);
    }

    public void b(int direction) {
        this.direction = direction;
    }

    public void c(int wrap) {
        this.wrap = wrap;
    }

    public void d(int justify) {
        this.justify = justify;
    }
}
