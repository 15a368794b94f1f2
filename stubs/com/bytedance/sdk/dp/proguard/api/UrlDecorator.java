// Stand-in for the content SDK's URL decorator: adds the common query parameters.
package com.bytedance.sdk.dp.proguard.api;

import android.net.Uri;

public class UrlDecorator {
    public static String decorate(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("sdk", "dp").build().toString();
    }
}
