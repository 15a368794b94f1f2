/*
 * Wraps a nullable EGLSurface so that wrappers compare, hash and print by the surface they hold.
 */
package unnamed

import android.opengl.EGLSurface

/**
 * Wrapper over android.opengl.EGLSurface
 */
class EglSurfaceWrapper(private val surface: EGLSurface?) {

    /**
     * Return the [EGLSurface]
     */
    fun getSurface(): EGLSurface? {
        return surface
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EglSurfaceWrapper) {
            return false
        }

        // Wrappers holding equal surfaces, or both null, are equal.
        val wrapper = other as EglSurfaceWrapper?

        return surface == wrapper!!.surface
    }

    override fun hashCode(): Int {
        // A null surface hashes to 0.
        return surface?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EglSurface(native=$surface)"
    }
}
