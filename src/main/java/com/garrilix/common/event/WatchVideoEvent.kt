package com.garrilix.common.event

/** A reward video of a task (sign-in withdrawal, red-envelope group) was watched at [position]. */
class WatchVideoEvent(val taskId: String, val position: Int)
