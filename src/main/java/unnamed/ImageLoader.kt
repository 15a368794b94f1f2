/*
 * Loads an image source into an ImageView through Glide, bound to the given context, with or
 * without a shared gray placeholder style.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.library_mvvm.R

object ImageLoader {
    /**
     * One options object serves every loadImageWithOptions call; gray shows while loading, on
     * failure and when the source is null.
     */
    private var requestOptions = RequestOptions()
        .placeholder(R.color.gray)
        .error(R.color.gray)
        .fallback(R.color.gray)

    fun loadImage(context: Context?, url: Any, imageView: ImageView) {
        // A null context skips the load and leaves the view unchanged.
        context?.apply {
            Glide.with(this)
                .load(url)
                .into(imageView)
        }
    }

    fun loadImageWithOptions(context: Context?, url: Any, imageView: ImageView) {
        context?.apply {
            Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(imageView)
        }
    }
}
