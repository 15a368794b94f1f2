package com.garrilix.common.event

/** The sign-in reward video (type 8000) was watched at [position]. */
class SignInEvent(val position: Int)
