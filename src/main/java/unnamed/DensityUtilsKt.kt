package unnamed

import android.content.Context

fun dpToPx(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 28.
    return (dp * scale + 0.5f).toInt()
}

/** This many dp in px, on the app's display. */
fun Int.dp2px(): Int = dpToPx(com.garrilix.common.app.AppConstants.instance, toFloat())
