// Stand-in for the content SDK's image request (loads through Glide).
package com.bytedance.sdk.dp.proguard.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public class ImageRequest {
    private final Context context;
    private final String url;
    private RequestBuilder<android.graphics.drawable.Drawable> builder;

    ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
        this.builder = Glide.with(context.getApplicationContext()).load(url);
    }

    public ImageRequest tag(String tag) {
        return this;
    }

    public ImageRequest config(Bitmap.Config config) {
        builder = builder.format(config == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        return this;
    }

    public ImageRequest fit() {
        builder = builder.fitCenter();
        return this;
    }

    public ImageRequest centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public ImageRequest centerInside() {
        builder = builder.centerInside();
        return this;
    }

    public ImageRequest resize(int width, int height) {
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        return this;
    }

    public ImageRequest placeholder(int resId) {
        builder = builder.placeholder(resId);
        return this;
    }

    public void into(ImageView view) {
        builder.into(view);
    }

    public void fetch() {
        builder.preload();
    }
}
