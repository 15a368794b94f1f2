// Stand-in for the ad/content SDK internal KSImageLoader (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * The SDK's image loader. The stand-in fetches nothing: it keeps the URL on the view (tag) and shows
 * the placeholder, so what was asked for can be checked.
 */
public final class KSImageLoader {
    private KSImageLoader() {
    }

    public static void loadImage(ImageView view, String url, AdTemplate template) {
        load(view, url, null);
    }

    public static void loadImage(ImageView view, String url, DisplayImageOptionsCompat options) {
        load(view, url, options == null || options.imageOnLoading == 0 ? null
                : view.getResources().getDrawable(options.imageOnLoading));
    }

    public static void loadAppIcon(ImageView view, String url, AdTemplate template, int radius) {
        load(view, url, null);
    }

    public static void loadCircleIcon(ImageView view, String url, Drawable placeholder) {
        load(view, url, placeholder);
    }

    private static void load(ImageView view, String url, Drawable placeholder) {
        if (view == null) {
            return;
        }
        view.setTag(url);
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }
}
