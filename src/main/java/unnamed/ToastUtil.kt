/*
 * show uses the application context, so it needs no activity, and null or empty text shows
 * nothing. showView also switches to the application context of the context it is given.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import com.garrilix.common.app.AppConstants

/** Short toasts on the application context. */
object ToastUtil {

    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(AppConstants.instance, msg, Toast.LENGTH_SHORT).show()
    }

    /** A toast that shows the given view instead of a text. */
    @JvmStatic
    fun showView(context: Context, view: View) {
        val toast = Toast(context.applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
