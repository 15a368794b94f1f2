package com.garrilix.common.event

/** The web page [pageName] was closed. */
class WebPageCloseEvent(val pageName: String?)
