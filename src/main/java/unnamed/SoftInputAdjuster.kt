/*
 * Watches global layout of a window's content and resets the first child's bottom padding whenever
 * the measured keyboard height changes. adjustForSoftInput drops the resize input mode, records
 * the starting height and registers the listener. Each layout pass then re-measures and compares
 * the result with the last stored value.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.garrilix.common.app.AppConstants
import com.lxj.xpopup.util.u72a
import kotlin.math.abs

/**
 * 输入法弹出之后，输入框自动顶高
 */
object SoftInputAdjuster {

    /**
     * 获取键盘高度
     */
    private fun getKeyboardHeight(window: Window): Int {
        val rootView = window.findViewById<View>(android.R.id.content) ?: return 0
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.bottom
        // Keyboard height is the gap between the content bottom and the visible frame bottom, e.g.
        // 2000 - 1200 = 800; gaps up to the threshold plus the status bar count as 0.
        var keyboardHeight = abs(screenHeight - r.bottom)
        if (keyboardHeight <= DimenUtil.toPixels(
                AppConstants.keyboardThreshold
            ) + DimenUtil.getStatusBarHeight()
        ) {
            keyboardHeight = 0
        }
        return keyboardHeight
    }

    private fun adjustContentPadding(
        window: Window,
        contentViewInvisibleHeightPre: IntArray,
        contentViewChild: View,
        paddingBottom: Int
    ) {
        val invisibleHeightNow = getKeyboardHeight(window)
        // Padding changes only when the height changes, and always starts from the original
        // padding, so it never accumulates.
        if (contentViewInvisibleHeightPre[0] != invisibleHeightNow) {

            contentViewChild.setPadding(
                contentViewChild.paddingLeft,
                contentViewChild.paddingTop,
                contentViewChild.paddingRight,
                paddingBottom + u72a.ጯ(window)//键盘显示，或隐藏
            )
            contentViewInvisibleHeightPre[0] = invisibleHeightNow
        }
    }

    @JvmStatic
    fun adjustForSoftInput(window: Window) {
        // 清除 ADJUST_RESIZE
        window.setSoftInputMode(window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.inv())
        // Requires the content view to be a FrameLayout with a child; otherwise this throws.
        val contentView = window.findViewById<View>(android.R.id.content) as FrameLayout
        val contentViewChild = contentView.getChildAt(0)
        val paddingBottom = contentViewChild.paddingBottom
        // A one-element array gives the listener a mutable cell for the last height.
        val contentViewInvisibleHeightPre = intArrayOf(getKeyboardHeight(window))
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            adjustContentPadding(
                window,
                contentViewInvisibleHeightPre,
                contentViewChild,
                paddingBottom
            )
        }
    }

}
