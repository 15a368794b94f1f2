/*
 * Wraps an Android EGL config handle in a data class.
 */
package unnamed

import android.opengl.EGLConfig

data class EglConfig(
    val native: EGLConfig
)
