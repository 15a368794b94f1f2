/*
 * Waits delayTime milliseconds, then asks the fragment's view model to refresh.
 */
package com.brivalio.v.show.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class WithdrawDepositFragmentDelayRefreshClosure(
    private val delayTime: Long,
    private val fragment: WithdrawDepositFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(delayTime)

        // The refresh is skipped if one is already in progress.
        if(!fragment.isRefreshing) {
            fragment.mViewModel.refresh()
        }
    }
}
