/*
 * Closed range over comparable values, with default emptiness and membership checks.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> {

    fun isEmpty(): Boolean {
        return start.compareTo(endInclusive) > 0
    }

    fun contains(value: T): Boolean {
        return value >= start && value <= endInclusive
    }

    val start: T

    val endInclusive: T
}
