package com.garrilix.common.event

/** A reward video of type 11000 (false) or 11001 (true) was watched. */
class RewardVideoStateEvent(val state: Boolean)
