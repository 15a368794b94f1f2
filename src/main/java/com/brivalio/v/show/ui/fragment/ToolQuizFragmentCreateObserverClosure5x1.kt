package com.brivalio.v.show.ui.fragment

import com.brivalio.v.show.viewmodel.ToolQuizViewModel
import unnamed.RewardLauncher

internal class ToolQuizFragmentCreateObserverClosure5x1(private val fragment: ToolQuizFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Result 0 enables rewards and requests red info with the cached id, empty when none; 1
        // opens the reward page.
        if (p1 == 0) {
            fragment.rewardEnabled = true
            val redIds = ToolQuizViewModel.cachedRedId
            fragment.mViewModel.requestRedInfo(redIds ?: "")
        }
        else if (p1 == 1) {
            RewardLauncher.start(fragment.activity, 10012)
        }
    }
}
