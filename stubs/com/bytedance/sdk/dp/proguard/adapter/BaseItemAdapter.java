// Stand-in for the content SDK's list item delegate: a layout, a test of which items it takes, and a binder (each under the names its users override).
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.View;

public class BaseItemAdapter {
    /** A layout resource id or a ready View. */
    public Object createView() {
        return getLayoutId();
    }

    public Object getLayoutId() {
        return getLayoutRes();
    }

    public Object getLayoutRes() {
        return null;
    }

    public boolean matches(Object item, int position) {
        return isForViewType(item, position);
    }

    public boolean isForViewType(Object item, int position) {
        return accept(item, position);
    }

    public boolean accept(Object item, int position) {
        return isSupportedItem(item, position);
    }

    public boolean isSupportedItem(Object item, int position) {
        return false;
    }

    public void bindViewHolder(ItemHolder holder, Object item, int position) {
        convert(holder, item, position);
    }

    public void convert(ItemHolder holder, Object item, int position) {
        bindData(holder, item, position);
    }

    public void bindData(ItemHolder holder, Object item, int position) {
        bindView(holder, item, position);
    }

    public void bindView(ItemHolder holder, Object item, int position) {
    }

    public void onViewRecycled(ItemHolder holder) {
    }
}
