/*
 * Formats a double as text with exactly two decimal places, e.g. 3.456 gives "3.46".
 */
package com.garrilix.ssdb.utils

import java.text.DecimalFormat

object DecimalFormatter {
    fun formatTwoDecimals(d: Double): String {
        // Half-even rounding; the default locale picks the decimal separator.
        val numberFormat = DecimalFormat("######0.00")
        var s = numberFormat.format(d)
        return s
    }
}
