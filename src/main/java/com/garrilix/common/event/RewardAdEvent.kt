package com.garrilix.common.event

/** A reward video finished and was closed. */
class RewardAdEvent
