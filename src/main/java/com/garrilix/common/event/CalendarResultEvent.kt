package com.garrilix.common.event

/** The calendar reminder was added ([isSuccess] true) or taken off (false). */
class CalendarResultEvent(val isSuccess: Boolean)
