/*
 * Disposes the buffer only if it is a DisposableBuffer; otherwise it does nothing.
 */
package unnamed

import java.nio.Buffer

fun Buffer.disposeBuffer() {
    if (this is DisposableBuffer) dispose()
}
