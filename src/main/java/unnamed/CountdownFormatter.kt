/*
 * Formats a count of seconds as text with an s suffix.
 */
package unnamed

object CountdownFormatter {
    /** Seconds left as shown on a countdown, e.g. 5 gives "5s". */
    @JvmStatic
    fun format(seconds: Int) = "${seconds}s"
}
