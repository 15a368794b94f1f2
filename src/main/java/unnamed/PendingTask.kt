/*
 * A dialog keeps such handles so it can call cancel on each one when it closes.
 */
package unnamed

/** Work a dialog has scheduled and drops when it closes. */
interface PendingTask {
    fun cancel()
}
