/*
 * Creates an EGL window surface from a SurfaceTexture via eglCore and hands it to
 * CachedEglSurface, whose release it extends.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * EGL window surface for a [SurfaceTexture].
 */
open class WindowSurface(eglCore: EglCore, surfaceTexture: SurfaceTexture) :
    CachedEglSurface(eglCore, eglCore.createWindowSurface(surfaceTexture)) {

    private var surface: Surface? = null
    private var ownsSurface = false

    override fun release() {
        // The EGL surface is freed first, and the Surface only when owned.
        super.release()
        if (ownsSurface) {
            if (surface != null) {
                surface!!.release()
            }
            surface = null
        }
    }

}
