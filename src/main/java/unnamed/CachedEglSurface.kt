package unnamed

/**
 * Wrapper over [EglCore] and an internal [EglSurfaceWrapper].
 */
open class CachedEglSurface(private var eglCore: EglCore, private var eglSurface: EglSurfaceWrapper) {

    /**
     * -1 means no cached size; the getters then ask EGL on every call.
     */
    private var width = -1
    private var height = -1

    /**
     * Release the Cached EGL surface.
     */
    open fun release() {
        eglCore.releaseSurface(eglSurface)
        // Swapped for the no-surface value so that later calls do not reuse the released handle.
        eglSurface = EglConstants.noSurface()
        height = -1
        width = -1
    }

    /**
     * Returns whether [eglCore] reports the surface as valid.
     */
    fun isValid(): Boolean {
        return eglCore.isSurfaceValid(eglSurface)
    }

    /**
     * Make this surface as the current surface for EGL rendering.
     */
    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    fun getWidth(): Int {
        // A negative cache falls through to a live EGL query of the surface width.
        return if (width < 0) {
            eglCore.querySurface(eglSurface, EglConstants.widthAttribute())
        } else width
    }

    fun getHeight(): Int {
        return if (height < 0) {
            eglCore.querySurface(eglSurface, EglConstants.heightAttribute())
        } else height
    }
}
