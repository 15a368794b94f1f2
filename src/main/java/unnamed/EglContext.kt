/*
 * Wraps a nullable Android EGL context handle in a data class.
 */
package unnamed

import android.opengl.EGLContext

data class EglContext(
    val native: EGLContext?
)
