/*
 * Only shows a fixed toast. The context is unused, and no permission is requested.
 */
package unnamed

import android.content.Context

/** Tells the user the calendar reminder needs the calendar permission. */
object PermissionHelper {
    @JvmStatic
    fun showPermissionHint(context: Context?) {
        ToastUtil.show("请在系统设置中允许访问日历后再开启提醒")
    }
}
