// Stand-in for the content SDK's draw-feed item holder: makes its view and passes the item's lifecycle (under each name its holders override).
package com.bytedance.sdk.dp.proguard.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseDrawHolder<T> {
    public View itemView;

    /** The draw adapter makes the item's view through this. */
    public View createView(ViewGroup parent) {
        Object layout = getLayout();
        itemView = layout instanceof View ? (View) layout
                : LayoutInflater.from(parent.getContext()).inflate((Integer) layout, parent, false);
        return itemView;
    }

    /** Binds the item to the view made by createView, then shows it. */
    public void bindItem(T item, int position, boolean wasPlaying) {
        onBind(item, position, itemView);
        onShow(wasPlaying, item, position, itemView);
    }

    protected Object getLayout() {
        return getLayoutId();
    }

    protected Object getLayoutId() {
        return null;
    }

    protected void onBind(T item, int position, View view) {
        bindViews(item, position, view);
    }

    protected void bindViews(T item, int position, View view) {
        bindView(item, position, view);
    }

    protected void bindView(T item, int position, View view) {
    }

    protected void onShow(boolean wasPlaying, T item, int position, View view) {
        bindData(wasPlaying, item, position, view);
    }

    protected void bindData(boolean wasPlaying, T item, int position, View view) {
    }

    protected void onRelease() {
        release();
    }

    protected void release() {
        onRecycle();
    }

    protected void onRecycle() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onShow() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void playVideo(Activity activity, com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer.AdInteractionListener listener) {
    }

    public void onActivityAttached(Activity activity, com.bytedance.sdk.dp.proguard.advert.AdVideoPlayer.AdInteractionListener listener) {
    }
}
