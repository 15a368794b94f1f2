package com.garrilix.common.event

/** Posted on EventBus when a recognition of the given scan type succeeded. */
class ScanTypeEvent(val type: Int)
