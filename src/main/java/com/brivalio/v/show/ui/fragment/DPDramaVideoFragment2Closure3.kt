/*
 * A delayed task that, when run, calls reset on the RewardStatsManager singleton.
 */
package com.brivalio.v.show.ui.fragment

import unnamed.DelayTask
import unnamed.RewardStatsManager

class DPDramaVideoFragment2Closure3 : DelayTask() {
    override fun run() {
        RewardStatsManager.getInstance().reset()
    }
}
