package com.garrilix.common.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

/**
 * Glide options of the image binding adapters: the default image (a drawable or a drawable
 * resource id) shows while loading and when the load fails.
 */
object GlideOptions {
    @JvmStatic
    fun defaultOptions(defaultImg: Any?): RequestOptions = when (defaultImg) {
        is Drawable -> RequestOptions().placeholder(defaultImg).error(defaultImg)
        is Int -> RequestOptions().placeholder(defaultImg).error(defaultImg)
        else -> RequestOptions()
    }
}
