/*
 * Dates are stored in SpHelper as yyyy-MM-dd text, so "today" is a plain string comparison against
 * the device clock.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Once-a-day checks: screens store today's date under their key when they show something, and ask
 * whether the date stored for their type is today. Also records the day the user agreed to the
 * privacy terms.
 */
object PrivacyStat {
    private val dateKeys = mapOf(
        4 to "KEY_EXIT_RED",
        14 to "KEY_ENTER_TASK",
        15 to "KEY_ENTER_DK",
        16 to "KEY_ENTER_WITHDRAW",
    )

    @JvmStatic
    fun reportAgree() {
        SpHelper.putString("KEY_PRIVACY_AGREE_DATE", getCurrentDate())
        Analytics.getInstance().onEvent(null, "privacy_agree")
    }

    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** True when the date stored for this type is today. */
    @JvmStatic
    fun checkDateType(type: Int): Boolean {
        // A type with no key, such as 5, is never today. A key that was never stored compares ""
        // with today and also gives false.
        val key = dateKeys[type] ?: return false
        return SpHelper.getString(key, "") == getCurrentDate()
    }
}
