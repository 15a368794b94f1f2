/*
 * Builds the app's standard centered popup: scales and fades in from the center, shows no status
 * or navigation bar, cannot be dragged, and ignores back presses and outside touches.
 */
package unnamed

import android.content.Context
import android.graphics.Color

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 创建中心的Popup
 */
fun createCenterPopup(context: Context): XPopup.Builder {
    // The popup is destroyed on dismiss, so each new showing needs a new builder from this
    // function.
    val builder = XPopup.Builder(context)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .hasStatusBar(false)
        .dismissOnBackPressed(false)
        .isDestroyOnDismiss(true)
        .hasNavigationBar(false)
        .enableDrag(false)
        .shadowBgColor(Color.parseColor("#dd000000"))
        .dismissOnTouchOutside(false)
    return builder
}
