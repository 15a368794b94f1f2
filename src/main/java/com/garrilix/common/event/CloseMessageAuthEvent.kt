package com.garrilix.common.event

/** The SMS verification page was closed without binding. */
class CloseMessageAuthEvent(val isClose: Boolean)
