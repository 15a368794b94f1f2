// Stand-in for the content SDK's list item binder (item data and its layout).
package com.bytedance.sdk.dp.proguard.binder;

import android.view.View;

public class DrawBinder<T> {
    public final T data;
    public final T item;

    public DrawBinder(T data) {
        this.data = data;
        this.item = data;
    }

    public int getLayoutId() {
        return 0;
    }

    public void adjustCoverHeight(View view) {
    }

    public void bind(BinderHolder holder) {
        bindItem(holder);
    }

    public void bindItem(BinderHolder holder) {
    }
}
