/*
 * A new cell has url null and select false, so it starts unhighlighted.
 */
package com.garrilix.common.bean

/** One cell of the nine-grid lottery: its picture and whether the spin highlight is on it. */
class LotteryData {
    var url: String? = null
    var select: Boolean = false
}
