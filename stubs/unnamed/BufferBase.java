// Stand-in for the vertex-buffer base of Egloo's drawables (FloatBufferBounds extends it): the
// vertices and how many floats make one.
package unnamed;

import java.nio.FloatBuffer;

public abstract class BufferBase {
    public abstract FloatBuffer getBuffer();

    public abstract int getCoordsPerVertex();
}
