/*
 * Coroutine block that sets the view model's enabled flag to true and writes LiveData.value
 * directly, so it must run on the main thread.
 */
package com.brivalio.v.show.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class NineLotteryViewModelStopLotteryClosure1x1(
    private val viewModel: NineLotteryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enabledLiveData.value = true
    }
}
