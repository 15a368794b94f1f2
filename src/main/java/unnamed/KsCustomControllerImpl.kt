/*
 * One lazily built instance holds a single volatile flag that every can-query returns, so a
 * setAllowed call from any thread is seen by the SDK's next query. The private constructor makes
 * getInstance the only way in.
 */
package unnamed

import com.kwad.sdk.api.KsCustomController

/**
 * Tells the Kuaishou SDK which device data it may read: all or nothing, as set by setAllowed
 * (nothing until then).
 */
class KsCustomControllerImpl private constructor() : KsCustomController() {
    @Volatile
    private var allowed = false

    fun setAllowed(value: Boolean) {
        allowed = value
    }

    override fun canReadLocation(): Boolean = allowed

    override fun canUsePhoneState(): Boolean = allowed

    override fun canUseOaid(): Boolean = allowed

    override fun canUseMacAddress(): Boolean = allowed

    override fun canReadInstalledPackages(): Boolean = allowed

    companion object {
        private val controller by lazy { KsCustomControllerImpl() }

        @JvmStatic
        fun getInstance(): KsCustomControllerImpl = controller
    }
}
