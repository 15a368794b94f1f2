/*
 * Every helper here does nothing for a null view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Room above a view: as top padding, or as top margin. */
object ViewPaddingHelper {
    @JvmStatic
    fun adjustTopPadding(view: View?, top: Int) {
        view?.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}

object ViewUtil {
    @JvmStatic
    fun setHeight(view: View?, height: Int) {
        // A view with no layout params yet is left unchanged.
        val params = view?.layoutParams ?: return
        params.height = height
        // Assigning the params back triggers a new layout; changing the field alone would not.
        view.layoutParams = params
    }

    @JvmStatic
    fun setMarginTop(view: View?, top: Int) {
        // Only margin-capable params can take a top margin, and other params are left as they are.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        view.layoutParams = params
    }
}

/** Runs [action] on a click, dropping clicks that follow the last one within [interval] ms. */
fun View.throttleClick(interval: Long = 500, action: (View) -> Unit) {
    // Every click on this view shares this value through the closure, and starting at 0 lets the
    // first click through. With 500 ms, clicks at 1000, 1300 and 1500 ms run, are dropped, and
    // run.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}
