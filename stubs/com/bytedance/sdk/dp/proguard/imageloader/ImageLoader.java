// Stand-in for the content SDK's image loader under another name (same as proguard.image.ImageLoader).
package com.bytedance.sdk.dp.proguard.imageloader;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.image.ImageRequest;

public class ImageLoader {
    public static com.bytedance.sdk.dp.proguard.image.ImageLoader with(Context context) {
        return com.bytedance.sdk.dp.proguard.image.ImageLoader.with(context);
    }
}
