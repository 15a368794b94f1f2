/*
 * Carries one flag, read through isShow, that decides the packet's showing.
 */
package com.garrilix.common.event

/** Asks the main screen to show the new-user red packet ([show]). */
class NewerRedEvent(private val show: Boolean) {
    fun isShow() = show
}
