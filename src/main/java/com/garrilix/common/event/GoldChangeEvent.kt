package com.garrilix.common.event

/** The user's gold changed ([changed]) through a reward of [rewardType]. */
class GoldChangeEvent(val changed: Boolean, val rewardType: Int)
