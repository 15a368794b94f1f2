// Stand-in for the content SDK's list view holder with view helpers.
package com.bytedance.sdk.dp.proguard.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.image.ImageLoader;

public class ItemHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ItemHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View findView(int id) {
        return getView(id);
    }

    public ItemHolder setTag(int key, Object tag) {
        itemView.setTag(key, tag);
        return this;
    }

    public ItemHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ItemHolder loadImage(int id, String url, int width, int height) {
        ImageLoader.with(itemView.getContext()).load(url).resize(width, height).centerCrop().into((ImageView) getView(id));
        return this;
    }

    public ItemHolder setImage(int id, String url, int width, int height) {
        return loadImage(id, url, width, height);
    }

    public ItemHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ItemHolder setText(int id, int resId) {
        ((TextView) getView(id)).setText(resId);
        return this;
    }

    public ItemHolder setTextSize(int id, float size) {
        ((TextView) getView(id)).setTextSize(size);
        return this;
    }

    public ItemHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public ItemHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }
}
