package unnamed

import android.opengl.Matrix

/**
 * Checks that the array holds a 4x4 matrix and resets it to the identity in place.
 *
 * @receiver FloatArray to sanitize.
 * @return The same FloatArray.
 */
fun FloatArray.sanitizeMatrix(): FloatArray {
    checkMatrixSize()
    Matrix.setIdentityM(this, 0)
    return this
}

private fun FloatArray.checkMatrixSize() {
    // Any size other than 16 throws before sanitize runs.
    if (this.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}
