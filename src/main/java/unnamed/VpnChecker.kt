/*
 * Reports whether any network has VPN transport, caching the answer in a singleton for five
 * minutes so repeated calls skip ConnectivityManager queries; isVpnConnected reads or refreshes
 * the cache, while hasVpnTransport always queries live.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object VpnChecker {
    /**
     * Starts at zero, so the first call always sees an expired cache and checks live.
     */
    private var lastCheckTime: Long = 0
    private var cachedVpnState: Boolean = false

    private const val TIMEOUT_INTERVAL: Long = 5 * 60 * 1000L // 缓存有效期，5分钟

    private fun updateCache(state: Boolean) {
        lastCheckTime = System.currentTimeMillis()
        cachedVpnState = state
    }

    @JvmStatic
    fun isVpnConnected(context: Context): Boolean {
        val currentTime = System.currentTimeMillis()
        // 检查缓存是否有效
        if (currentTime - lastCheckTime <= TIMEOUT_INTERVAL) {
            return cachedVpnState
        }
        // 缓存无效，重新检查VPN状态
        val isConnected = hasVpnTransport(context)
        updateCache(isConnected)
        return cachedVpnState
    }

    fun hasVpnTransport(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.allNetworks.any { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A network whose capabilities are null counts as not VPN.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }
}
