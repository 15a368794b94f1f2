package com.garrilix.common.event

/** The sign-in reminder was turned on ([on]) from a dialog. */
class SignStatusEvent(val on: Boolean)
