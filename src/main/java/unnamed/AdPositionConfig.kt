/*
 * Reads a position's mode from SpHelper on every call, so a newly stored value takes effect at
 * once.
 */
package unnamed

/**
 * How an ad position is served, kept under "AD_POSITION_MODE_<position>" in [SpHelper]:
 * 1 a reward video, 2 an interstitial (full-screen) ad; a position with no entry is not configured.
 */
object AdPositionConfig {
    /**
     * Default 0 means no entry; a stored value other than 0, 1 or 2 counts as configured but
     * matches neither mode.
     */
    private fun mode(position: String) = SpHelper.getInt("AD_POSITION_MODE_$position", 0)

    @JvmStatic
    fun hasPosition(position: String) = mode(position) != 0

    @JvmStatic
    fun isRewardMode(position: String) = mode(position) == 1

    @JvmStatic
    fun isInterstitialMode(position: String) = mode(position) == 2
}
