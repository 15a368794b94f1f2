/*
 * The failure message may be null and is passed on unchanged.
 */
package unnamed

/** Hears how binding the user's Alipay account ended (AliPayBindHelper). */
interface AliPayBindListener {
    fun onAliPayBindSuccess()

    fun onAliPayBindFailure(message: String?)
}
