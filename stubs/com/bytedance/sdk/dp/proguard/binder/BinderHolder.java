// Stand-in for the content SDK's binder list holder with view helpers.
package com.bytedance.sdk.dp.proguard.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.proguard.image.ImageLoader;

public class BinderHolder extends com.bytedance.sdk.dp.proguard.adapter.BinderHolder {
    public BinderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public BinderHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public BinderHolder loadImage(int id, String url, int width, int height) {
        ImageLoader.with(itemView.getContext()).load(url).resize(width, height).centerCrop().into((ImageView) getView(id));
        return this;
    }
}
