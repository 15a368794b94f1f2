/*
 * WithdrawRepo reports every call through it, using the ModelRequestType ordinal as requestType.
 */
package unnamed

/**
 * Outcome of a server call, with the call's request type (a ModelRequestType ordinal).
 */
interface LoadDataListener<T> {
    fun onLoadDataSuccess(result: T?, requestType: Int)

    fun onLoadDataFail(errMsg: String?, requestType: Int)
}
