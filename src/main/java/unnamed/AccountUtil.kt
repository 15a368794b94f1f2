package unnamed

import android.os.SystemClock

/**
 * Guards against repeated clicks per key: a click counts only when the last counted click of the
 * same key lies at least the given interval back (ClickGuard does it for all clicks at once).
 */
object AccountUtil {
    private val lastClicks = HashMap<String, Long>()

    @JvmStatic
    fun isValidClick(key: String, intervalMillis: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[key]
        if (last != null && now - last < intervalMillis) return false
        lastClicks[key] = now
        return true
    }

    /** Whether a user is signed in, i.e. the server gave this device a token. */
    @JvmStatic
    fun isLogin() = DataCleaner.getInstance().token.isNotEmpty()
}
