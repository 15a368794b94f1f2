/*
 * Coroutine block that turns on the view model's loading flag when a lottery run starts.
 */
package com.brivalio.v.show.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NineLotteryViewModelStartLotteryRunClosure1x1(
    private val viewModel: NineLotteryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // LiveData.value may only be assigned on the main thread, so the write switches to that
        // thread first.
        withContext(Dispatchers.Main) {
            viewModel.loadingLiveData.value = true
        }
    }
}
