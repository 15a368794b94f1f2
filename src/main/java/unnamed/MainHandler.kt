/*
 * Built once, when the object is first used, and bound to the main looper whichever thread uses it
 * first.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The main thread's handler, for work posted back to the UI thread.
 */
object MainHandler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
