package com.garrilix.common.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

/** Glide options of the image binding adapters. */
object GlideOptions {
    /** Shows [defaultImg] (a drawable or a drawable resource id) while loading, on error and for no image. */
    @JvmStatic
    fun defaultOptions(defaultImg: Any?): RequestOptions = when (defaultImg) {
        is Int -> RequestOptions().placeholder(defaultImg).error(defaultImg).fallback(defaultImg)
        is Drawable -> RequestOptions().placeholder(defaultImg).error(defaultImg).fallback(defaultImg)
        else -> RequestOptions()
    }
}
