package com.garrilix.common.event

/** The home page's pop-up chain has started ([show]). */
class HomePopupEvent(val show: Boolean)
