/*
 * Supplies fixed-size byte arrays as camera frame buffers on top of the library's FrameManager, in
 * one of two modes picked once in the constructor. With a consumer, every buffer created in setUp
 * and every buffer released back is handed to that consumer. Without one, buffers go into a
 * bounded queue instead. setUp must run before frames flow, since it allocates getPoolSize()
 * arrays of getFrameBytes() length, and release empties the queue.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.FrameManager;
import com.otaliastudios.cameraview.size.Size;

import java.util.concurrent.LinkedBlockingQueue;

public class ByteBufferPool extends FrameManager<byte[]> {

    private BufferConsumer consumer;
    private LinkedBlockingQueue<byte[]> pool;
    /**
     * 0 routes buffers to the consumer and 1 stores them in the queue; each later branch tests
     * this value instead of checking for null.
     */
    private final int mode;

    public ByteBufferPool(int maxPoolSize, @Nullable BufferConsumer consumer) {
        super(maxPoolSize, byte[].class);
        // If a consumer is passed, just notify it and don't keep.
        if (consumer != null) {
            this.consumer = consumer;
            this.mode = 0;
        } else {
            this.pool = new LinkedBlockingQueue<>(maxPoolSize);
            this.mode = 1;
        }
    }

    @Override
    public void setUp(int bufferSize,
                            @NonNull Size reference,
                            @NonNull Angles stream) {
        super.setUp(bufferSize, reference, stream);
        // The parameter is replaced by the size the superclass derived, so allocated arrays match
        // the length check in onFrameDataReleased.
        bufferSize = getFrameBytes();
        int poolSize = getPoolSize();
        for (int i = 0; i < poolSize; i++) {
            if (mode == 0) {
                consumer.accept(new byte[bufferSize]);
            } else {
                // offer on a full queue returns false and the array is simply dropped.
                pool.offer(new byte[bufferSize]);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        if (mode == 1) pool.clear();
    }


    @Override
    protected void onFrameDataReleased(@NonNull byte[] buffer, boolean wasReleased) {
        // Do not keep wrong size buffers.
        if (!wasReleased || buffer.length != getFrameBytes()) return;
        if (mode == 0) {
            consumer.accept(buffer);
        } else {
            pool.offer(buffer);
        }
    }

    @NonNull
    @Override
    protected byte[] onCloneFrameData(@NonNull byte[] data) {
        return data.clone();
    }

    public interface BufferConsumer {
        void accept(@NonNull byte[] buffer);
    }
}
