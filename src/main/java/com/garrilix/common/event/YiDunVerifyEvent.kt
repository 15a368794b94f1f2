package com.garrilix.common.event

/** The server's check of a captcha's validate token ended. */
class YiDunVerifyEvent(val isSuccess: Boolean)
