package unnamed

/**
 * A one-argument callback with a result.
 */
typealias ResultCallback2<P, R> = (P) -> R
