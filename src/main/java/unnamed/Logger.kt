/*
 * Each level joins its vararg parts with single spaces, and a null part prints as "null".
 * printStackTraceOnly writes to standard error and ignores a null throwable.
 */
package unnamed

import android.util.Log

/** The app's log lines, through android.util.Log; the parts of a line are joined by spaces. */
object Logger {

    @JvmStatic
    fun d(tag: String?, vararg parts: Any?) {
        Log.d(tag, parts.joinToString(" "))
    }

    @JvmStatic
    fun i(tag: String?, vararg parts: Any?) {
        Log.i(tag, parts.joinToString(" "))
    }

    @JvmStatic
    fun w(tag: String?, vararg parts: Any?) {
        Log.w(tag, parts.joinToString(" "))
    }

    @JvmStatic
    fun e(tag: String?, vararg parts: Any?) {
        Log.e(tag, parts.joinToString(" "))
    }

    @JvmStatic
    fun printStackTraceOnly(e: Throwable?) {
        e?.printStackTrace()
    }
}
