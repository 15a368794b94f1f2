/*
 * Delayed task whose `run` calls `clear` on the `RewardStatsManager` instance.
 */
package com.brivalio.v.show.ui.fragment

import unnamed.DelayTask
import unnamed.RewardStatsManager

class DPDramaDetailFragmentClosure3 internal constructor() : DelayTask() {

    override fun run() { RewardStatsManager.instance().clear() }

}
