// Stand-in for the ad/content SDK internal DisplayImageOptionsCompat (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.imageloader.core;

import android.graphics.Bitmap;

/** How KSImageLoader shows an image: placeholders and caching. */
public class DisplayImageOptionsCompat {
    public int imageOnLoading;
    public int imageForEmptyUri;
    public int imageOnFail;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public Bitmap.Config bitmapConfig;

    public static class Builder {
        private final DisplayImageOptionsCompat options = new DisplayImageOptionsCompat();

        public Builder showImageOnLoading(int res) {
            options.imageOnLoading = res;
            return this;
        }

        public Builder showImageForEmptyUri(int res) {
            options.imageForEmptyUri = res;
            return this;
        }

        public Builder showImageOnFail(int res) {
            options.imageOnFail = res;
            return this;
        }

        public Builder cacheInMemory(boolean cache) {
            options.cacheInMemory = cache;
            return this;
        }

        public Builder cacheOnDisk(boolean cache) {
            options.cacheOnDisk = cache;
            return this;
        }

        public Builder bitmapConfig(Bitmap.Config config) {
            options.bitmapConfig = config;
            return this;
        }

        public DisplayImageOptionsCompat build() {
            return options;
        }
    }
}
