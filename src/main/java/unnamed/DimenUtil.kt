package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.garrilix.common.app.AppConstants

/** The status bar: its height, drawing under it, and dark or light text on it. */
object DimenUtil {

    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context = AppConstants.instance): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** dp in px. */
    @JvmStatic
    fun toPixels(dp: Int) = dpToPx(AppConstants.instance, dp.toFloat())

    /** The content draws under a transparent status bar. */
    @JvmStatic
    fun transparentStatusBar(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setStatusBarDarkText(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun setStatusBarLightText(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
