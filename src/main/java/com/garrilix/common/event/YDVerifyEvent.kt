package com.garrilix.common.event

/** The captcha check of the ad at [adPosition] started ([isVerifying] true) or ended. */
class YDVerifyEvent(@JvmField val adPosition: Int, @JvmField val isVerifying: Boolean)
