/*
 * Changes the status and navigation bars through window flags, bar colours and the decor view's
 * systemUiVisibility bits. The text-colour helpers set or clear only the light-status-bar bit and
 * keep the other bits, while resetStatusBar overwrites all of them. Every method accepts a null
 * activity or window and then does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.garrilix.common.app.AppConstants

/** The status bar: its height, see-through or plain, dark or light text, and room under it. */
object DimenUtil {
    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context? = AppConstants.instance): Int {
        // A null context gives 0, as does a platform without the status_bar_height dimen.
        val res = context?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** dp in px. */
    @JvmStatic
    fun toPixels(dp: Int) = dpToPx(AppConstants.instance, dp.toFloat())

    /** Draws the page under a transparent status bar. */
    @JvmStatic
    fun transparentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        // The translucent flag is cleared first because statusBarColor has no effect while that
        // flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                // LAYOUT_FULLSCREEN lets content extend under the status bar. LAYOUT_STABLE keeps
                // the insets the same when the bars show or hide.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity?) = transparentStatusBar(activity)

    /** Back to a plain status bar above the page, with dark text. */
    @JvmStatic
    fun resetStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.WHITE
        // Assigns the flags outright, so the layout, fullscreen and navigation bits set by the
        // other methods are cleared too.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun setStatusBarDarkText(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun setStatusBarLightText(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        // inv() of the light flag clears only that bit, which gives light text on the bar.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Pushes the activity's content below the status bar. */
    @JvmStatic
    fun setStatusBarPadding(activity: Activity?) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        // Only the top padding changes. Calling this twice does not double it, because the top
        // padding is set, not added.
        content.setPadding(content.paddingLeft, getStatusBarHeight(activity), content.paddingRight, content.paddingBottom)
    }

    /** A dialog's window over the whole screen, status bar included. */
    @JvmStatic
    fun setWindowFullScreen(window: android.view.Window?) {
        window ?: return
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // NO_LIMITS lets the window extend beyond the screen decorations, so it covers the status
        // bar area.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    @JvmStatic
    fun hideStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    @JvmStatic
    fun hideNavigationBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or
                // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide
                // again.
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /** A white status bar with dark text above the page. */
    @JvmStatic
    fun adaptStatusBar(activity: Activity?) {
        activity ?: return
        activity.window.statusBarColor = Color.WHITE
        // A white bar needs dark text to stay readable, so the light-status-bar bit is set as
        // well.
        setStatusBarDarkText(activity)
    }

    @JvmStatic
    fun adaptNavigationBar(activity: Activity?) {
        activity?.window?.navigationBarColor = Color.WHITE
    }
}
