/*
 * Converts between pixels and dp using the display density, rounding to the nearest whole value.
 * Screen width and height are reported in dp by measuring the default display and passing its
 * pixel sizes through pxToDp.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 获取屏幕宽度，单位dp
 *
 */
fun getScreenWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return pxToDp(displayMetrics.widthPixels.toFloat(), context)
}

/**
 * px 转 dp
 *
 */
fun pxToDp(pxValue: Float, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // For example, 1000 px at density 3.0 gives 333.3 + 0.5, which truncates to 333.
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * 获取屏幕高度，单位dp
 *
 */
fun getScreenHeight(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return pxToDp(displayMetrics.heightPixels.toFloat(), context)
}

inline fun <reified T> Context.startActivity(block: ResultCallback2<Intent, Unit?>) {
    throw NullPointerException()
}

/**
 * dp转px
 *
 * @param dpValue dp值
 */
fun dpToPx(dpValue: Float, context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // For example, 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
    return (dpValue * scale + 0.5f).toInt()
}
