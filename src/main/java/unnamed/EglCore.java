/*
 * Wraps an input EGLContext in an EglContext for the EglBase superclass; destroy releases it, and
 * finalize calls destroy at collection.
 */
package unnamed;

import android.opengl.EGLContext;

@kotlin.Metadata
public final class EglCore extends EglBase {

    @Override
    protected final void finalize() {
        destroy();
    }

    public void destroy() {
        super.release();
    }

    public EglCore(EGLContext inputEglContext, int flags) {
        super(new EglContext(inputEglContext), flags);
    }
}
