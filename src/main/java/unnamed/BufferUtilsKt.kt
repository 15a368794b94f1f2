/*
 * Allocates direct byte buffers in native byte order; float buffers are views laid over them.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

fun createFloatBuffer(numFloats: Int): FloatBuffer {
    // Four bytes per float: 16 floats need a 64-byte buffer.
    return createByteBuffer(Float.SIZE_BYTES * numFloats).asFloatBuffer();
}

fun createByteBuffer(size: Int): ByteBuffer {
    return ByteBuffer.allocateDirect(size * Byte.SIZE_BYTES).order(ByteOrder.nativeOrder())
        .apply { limit(capacity()) }
}
