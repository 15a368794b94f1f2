package com.garrilix.common.event

/** The drama home asks for a refresh after login ([refresh] true). */
class DramaRefreshEvent(val refresh: Boolean)
