/*
 * Gives wall-clock seconds derived from a monotonic clock, and today's date through a formatter
 * reused per thread.
 */
package unnamed

import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description ：时间工具类
 */
object TimeUtils2 {
    private var startTimeSeconds = System.currentTimeMillis() / 1000
    private var startElapsedMs = SystemClock.elapsedRealtime()
    private val dateFormatCache =
        ThreadLocal<SimpleDateFormat>()

    @JvmStatic
    fun getCurrentTimeSeconds(): Long {
        val elapsed = SystemClock.elapsedRealtime()
        // Adds the whole seconds elapsed since load to the wall clock at load time, e.g. a start
        // of 1000 s with 7.5 s elapsed gives 1007, so later changes to the device clock are
        // ignored.
        return (elapsed - startElapsedMs) / 1000 + startTimeSeconds
    }

    private fun getDateFormat2(dateFormat: String): SimpleDateFormat {
        var formatter = dateFormatCache.get()
        return if (formatter == null) {
            formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            dateFormatCache.set(formatter)
            formatter
        } else {
            formatter.applyPattern(dateFormat)
            formatter
        }
    }

    val currentDate: String
        get() = getDateFormat2("yyyy-MM-dd").format(
            Date()
        )
}
