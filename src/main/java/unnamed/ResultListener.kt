package unnamed

/**
 * Outcome of a presenter's server call, with the call's request type.
 */
interface ResultListener<T> {
    fun onResult(result: T, type: Int)

    fun onError(errMsg: String?, type: Int)
}
