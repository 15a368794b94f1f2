package com.brivalio.v.show.ui.fragment

import com.brivalio.v.show.viewmodel.ToolQuizViewModel
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter

internal class ToolQuizFragmentCreateObserverClosure5x1(private val fragment: ToolQuizFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Result 0 enables rewards and requests red info with the cached id, empty when none; 1
        // (a withdrawal was made) shows the interstitial ad at position 10012.
        if (p1 == 0) {
            fragment.rewardEnabled = true
            val redIds = ToolQuizViewModel.cachedRedId
            fragment.mViewModel.requestRedInfo(redIds ?: "")
        }
        else if (p1 == 1) {
            fragment.activity?.let { InterFullSinglePresenter.getInstance(it).showAd(10012, null, it) }
        }
    }
}
