/*
 * Two static data-binding adapters: one picks between a resource id and a drawable, the other
 * hands a source and a fallback to Glide.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.garrilix.common.helper.GlideOptions

/**
 * Binding adapters that load images into an [ImageView],
 * remote ones through Glide.
 */
@Suppress("unused")
object ImageBindingAdapters {

    /**
     * Both attributes must be bound, since requireAll defaults to true here.
     */
    @BindingAdapter("loadLocalImage", "drawableImg")
    @JvmStatic
    fun setLocalImage(
        imageView: ImageView,
        @DrawableRes localImg: Int,
        drawableImg: Drawable
    ) {
        // A resource id of 0 means none, so the drawable is used instead.
        if (localImg != 0) {
            imageView.setImageResource(localImg)
        } else {
            imageView.setImageDrawable(drawableImg)
        }
    }

    /**
     * 自定义Glide加载图片参数
     * 注意：requireAll = false，可只设置loadImg
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter(value = ["loadImg", "defaultImg"], requireAll = false)
    @JvmStatic
    fun loadImage(imageView: ImageView, loadImg: Any?, defaultImg: Any?) {
        // Glide ties the load to the view's lifecycle; defaultImg only shapes the request options.
        Glide.with(imageView)
            .load(loadImg)
            .apply(GlideOptions.defaultOptions(defaultImg))
            .into(imageView)
    }
}
