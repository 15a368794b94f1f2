/*
 * Stores the display's original density in two fields, filled by init. setCustomDensity uses them
 * to rescale an activity's DisplayMetrics so that its width equals 360 dp. The screen-size queries
 * read real metrics from the WindowManager into a new DisplayMetrics, so that rescaling does not
 * affect them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

/** The screen's size in pixels, and laying activities out to one width in dp. */
object DensityUtil {
    /** The width every screen is laid out to, in dp. */
    private const val DESIGN_WIDTH_DP = 360f
    /**
     * Zero means init has not run yet, which setCustomDensity checks.
     */
    private var appDensity = 0f
    private var appScaledDensity = 0f

    /** Remembers the display's own density (and font scale), before any activity adapts it. */
    @JvmStatic
    fun init(context: Context) {
        val metrics = context.resources.displayMetrics
        appDensity = metrics.density
        appScaledDensity = metrics.scaledDensity
    }

    /** Lays the activity out to a screen [DESIGN_WIDTH_DP] dp wide, whatever the display's density. */
    @JvmStatic
    fun setCustomDensity(activity: Activity) {
        // Captures the original values from the application on first use if init was never called.
        if (appDensity == 0f) init(activity.application)
        val metrics = activity.resources.displayMetrics
        // For example, a 1080 px wide screen gives 1080 / 360 = 3.0, so densityDpi becomes 480.
        val density = metrics.widthPixels / DESIGN_WIDTH_DP
        metrics.density = density
        // Keeps the user's font scale. For example, an original 2.0 density with 2.3 scaled
        // density gives a ratio of 1.15, so a new density of 3.0 gives 3.45.
        metrics.scaledDensity = density * (appScaledDensity / appDensity)
        metrics.densityDpi = (160 * density).toInt()
    }

    private fun metrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics
    }

    @JvmStatic
    fun getScreenWidth(context: Context) = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context) = metrics(context).heightPixels


    @JvmStatic
    fun hasStatusBar(activity: Activity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0

    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        val content = activity.findViewById<View>(Window.ID_ANDROID_CONTENT) ?: return false
        // Infers a navigation bar when the real screen height is greater than the root view's
        // height. Before layout the root height is 0, and the result is true.
        return getScreenHeight(activity) - content.rootView.height > 0
    }
}
