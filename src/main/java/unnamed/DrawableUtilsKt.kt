package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.common.app.AppConstants

/**
 * Resolves through AppConstants.instance rather than the receiver, so the receiver's theme plays
 * no part.
 */
fun Context.getDrawableFromApp(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(AppConstants.instance, id)
}
