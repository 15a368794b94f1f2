/*
 * Failure callback for the setx status request, which takes no action on any fail model it
 * receives.
 */
package com.brivalio.v.show.viewmodel

import com.garrilix.common.network.mvvm.RequestFailModel

internal object NineLotteryViewModelRequestSetxStatusClosure2 : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {

    }
}
