/*
 * Declared as a fun interface, so Kotlin callers can pass a lambda as the opener.
 */
package unnamed

/** Opens the red packet a dialog offers, when its open button is tapped. */
fun interface RedPacketOpener {
    fun open()
}
