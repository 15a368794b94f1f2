/*
 * A fun interface, so a Kotlin lambda can be passed where a listener is expected.
 */
package unnamed

/** What the user did in a dialog (an action id of the dialog), or 0 when it closed. */
fun interface DialogActionListener {
    fun onAction(actionId: Int)
}
