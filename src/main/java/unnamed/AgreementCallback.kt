/*
 * Implementers must handle both the accept path and the cancel path of the dialog.
 */
package unnamed

/** The user's answer in an agreement dialog. */
interface AgreementCallback {
    fun onAgree()

    fun onCancel()
}
