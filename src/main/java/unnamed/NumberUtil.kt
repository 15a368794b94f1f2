/*
 * toYuan starts from the Float's own text, so 0.1f stays 0.1, and it rounds half up: 2.345f gives
 * "2.35". toPlainString keeps 30f as "30" instead of "3E+1". parseInt gives 0 for "1.5" or for
 * numbers beyond Int range.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtil {
    /** An amount in yuan as text with at most two decimals: 2.5f gives "2.5", 3f gives "3". */
    @JvmStatic
    fun toYuan(amount: Float): String =
        BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** The whole number in [text], or 0 when it is none. */
    @JvmStatic
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** A count of gold as text. */
    @JvmStatic
    fun format(value: Int): String = value.toString()
}
