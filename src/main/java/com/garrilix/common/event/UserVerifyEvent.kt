package com.garrilix.common.event

/** The user's phone was verified (SMS bind) for the flow started at [tag], its launch position. */
class UserVerifyEvent(val isVerified: Boolean, val tag: String)
