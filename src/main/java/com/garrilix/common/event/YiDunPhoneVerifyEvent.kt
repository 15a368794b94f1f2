package com.garrilix.common.event

/** The server's check of a one-tap phone token ended: passed, or the server's [code] and [message]. */
class YiDunPhoneVerifyEvent(val isSuccess: Boolean, val code: Int, val message: String)
