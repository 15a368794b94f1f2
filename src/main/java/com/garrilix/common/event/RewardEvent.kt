/*
 * Carries a reward video's type, position and eCPM string; the extra getters are aliases that
 * return the stored position or eCPM unchanged.
 */
package com.garrilix.common.event

/**
 * A reward video of callback type [type] (16000, 19000) was watched at ad position [position];
 * [ecpm] is the ad's eCPM in yuan. Screens read the position also as adPosition/subType and the
 * eCPM as payload/fc/adEcpm.
 */
class RewardEvent(val position: Int, val type: Int, val ecpm: String) {
    val adPosition get() = position
    val subType get() = position
    val payload get() = ecpm
    val fc get() = ecpm
    val adEcpm get() = ecpm
}
