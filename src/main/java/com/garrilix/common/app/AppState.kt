/*
 * Keeps the flags dialogs check before showing ads: the lock written by setAdLocked and read by
 * isAdDisabled, the reward scene, the verifying flag, and a close countdown taken from the config,
 * where missing userData means no delay.
 */
package com.garrilix.common.app

import unnamed.AppConfig

/** The ad state the dialogs share: ads in dialogs are blocked while locked, and the reward scene. */
class AppState {
    private var adLocked = false
    var rewardScene = 0
    /** A captcha or phone check of a withdrawal is under way. */
    var verifying = false

    fun setAdLocked(locked: Boolean) {
        adLocked = locked
    }

    fun isAdDisabled() = adLocked

    /** No server answer marks a user VIP, so everyone sees the ads. */
    fun isVip() = false

    /** A dialog's close button waits for a countdown when the user's config sets a close delay. */
    fun isCloseCountdownEnabled() = (AppConfig.config.userData?.delay_show_newer_close_duration ?: 0) > 0
}
