package unnamed

import android.view.View

/** Moves a view's content down by the given height (e.g. the status bar's). */
object ViewPaddingHelper {
    @JvmStatic
    fun adjustTopPadding(view: View, top: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
