/*
 * Reads interleaved x,y float pairs from the buffer to find their bounding box, then rewinds it;
 * each vertex has two coordinates.
 */
package unnamed

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

abstract class FloatBufferBounds : BufferBase() {
    private val coordsPerVertex = 2
    fun computeBounds(rect: RectF) {
        val b = buffer
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var i = 0
        while (b.hasRemaining()) {
            val x: Float = b.get()
            if (i % coordsPerVertex == 0) {
                minX = min(minX, x)
                maxX = max(maxX, x)
            } else {
                maxY = max(maxY, x)
                minY = min(minY, x)
            }
            i++
        }
        b.rewind()
        // Top takes the largest y and bottom the smallest, which fits y-up coordinates. An empty
        // buffer leaves ±Float.MAX_VALUE in the rect.
        rect.set(minX, maxY, maxX, minY)
    }

    override fun getCoordsPerVertex(): Int {
        return coordsPerVertex
    }
}
