// Stand-in for the ad/content SDK internal f (not served): only what the com/kwad pieces call.
package com.kwad.sdk.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.kwad.components.ct.image.ImageLoadListener;
import com.kwad.sdk.glide.load.resource.bitmap.t;

/**
 * An image request (obfuscated name). The stand-in fetches nothing: into the view go the URL (as
 * tag) and the placeholder; the listener hears that nothing loaded.
 */
public class f {
    private final String url;
    private ImageLoadListener listener;
    private Drawable placeholder;
    private Drawable error;
    private t transform;

    f(String url) {
        this.url = url;
    }

    public f a(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public f a(t transform) {
        this.transform = transform;
        return this;
    }

    /** Placeholder while loading. */
    public f d(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /** Shown when loading fails. */
    public f f(Drawable drawable) {
        error = drawable;
        return this;
    }

    /** Loads into the view. */
    public ImageView b(ImageView view) {
        view.setTag(url);
        view.setImageDrawable(placeholder != null ? placeholder : error);
        if (listener != null) {
            listener.onLoadFailed(url);
        }
        return view;
    }
}
