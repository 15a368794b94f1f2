package com.garrilix.common.event

/** The shown gold balance should be read again. */
class RefreshGoldEvent
