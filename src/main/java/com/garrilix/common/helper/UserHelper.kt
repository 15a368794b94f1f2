/*
 * Reads the current config's userData on each call; nothing is cached here.
 */
package com.garrilix.common.helper

import unnamed.AppConfig

/** The signed-in user, as the start-up configuration gave it. */
object UserHelper {
    @JvmStatic
    fun getUser() = AppConfig.config.userData
}
