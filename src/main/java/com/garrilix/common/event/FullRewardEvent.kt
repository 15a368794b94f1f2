package com.garrilix.common.event

/** A full-screen video at ad position [position] ended: [type] 2 closed, 1 failed; [ecpm] in yuan. */
class FullRewardEvent(val position: Int, val type: Int, val ecpm: String)
