/*
 * Provides a millisecond clock anchored at first use, plus helpers for day starts and formatting.
 * Wall time and elapsed realtime are captured once, so later changes to the system clock do not
 * shift readings.
 */
package unnamed

import android.os.SystemClock

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    private var baseTimeMillis: Long = 0
    private var baseElapsedMillis: Long = 0

    init {
        val netWorkTime = System.currentTimeMillis() / 1000
        baseTimeMillis = System.currentTimeMillis()
        baseElapsedMillis = SystemClock.elapsedRealtime()
    }

    /**
     * Example: a base of 1,000,000 taken at elapsed 5,000 means a read at elapsed 8,000 returns
     * 1,003,000.
     */
    @JvmStatic
    val currentTimeMillis: Long
        get() = SystemClock.elapsedRealtime() - baseElapsedMillis + baseTimeMillis


    private val dateFormatHolder = ThreadLocal<SimpleDateFormat>()

    /**
     * Keeps one formatter per thread and re-patterns it on each call, so a returned instance must
     * not be kept across calls that use another pattern.
     */
    private fun getDateFormat(pattern: String): SimpleDateFormat {
        var sdf = dateFormatHolder.get()
        if (null == sdf) {
            sdf = SimpleDateFormat(pattern, Locale.getDefault())
            dateFormatHolder.set(sdf)
        } else {
            sdf.applyPattern(pattern)
        }
        return sdf
    }

    /**
     * Uses the default time zone, so zeroing the hour through the millisecond gives local midnight
     * of that day.
     */
    fun getStartOfDay(timinMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = (Date(timinMillis))
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time.time
    }

    /** 格式化时间
     *  @param timeMillis   毫秒
     *  @param pattern      yyyy-MM-dd hh:MM:ss
     */
    fun formatTime(timeMillis: Long, pattern: String): String {
        return getDateFormat(pattern).format(Date(timeMillis))
    }

}
