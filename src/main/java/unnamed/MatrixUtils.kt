package unnamed

/**
 * Checks that the array holds a 4x4 matrix and sanitizes it in place.
 *
 * @receiver FloatArray to sanitize.
 * @return The same FloatArray.
 */
fun FloatArray.sanitizeMatrix(): FloatArray {
    checkMatrixSize()
    Matrices.sanitize(this)
    return this
}

private fun FloatArray.checkMatrixSize() {
    // Any size other than 16 throws before sanitize runs.
    if (this.size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}
