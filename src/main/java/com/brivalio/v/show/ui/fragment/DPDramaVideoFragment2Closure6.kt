/*
 * Listens for reward-ad results for one ad position and acts on the fragment only when a reward
 * fails.
 */
package com.brivalio.v.show.ui.fragment

import com.garrilix.common.event.AdPosition
import unnamed.AdEventListener

class DPDramaVideoFragment2Closure6(
    private val adPosition: Int,
    private val fragment: DPDramaVideoFragment2
) : AdEventListener {
    override fun onRewardSuccess(progress: Float, msg: String) {

    }

    override fun onRewardFailed(errMsg: String) {
        // Only failures at the drama-video position call runStep(7) on the fragment; failures at
        // other positions do nothing.
        if (adPosition == AdPosition.DRAMA_VIDEO) {
            fragment.runStep(7)
            return
        }

    }
}
