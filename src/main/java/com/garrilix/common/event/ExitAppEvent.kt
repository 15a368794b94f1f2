/*
 * Carries one flag, read through isExit, that decides whether to leave.
 */
package com.garrilix.common.event

/** The exit red packet dialog closed: [exit] leaves the app, otherwise the sign reminder may show. */
class ExitAppEvent(private val exit: Boolean) {
    fun isExit() = exit
}
