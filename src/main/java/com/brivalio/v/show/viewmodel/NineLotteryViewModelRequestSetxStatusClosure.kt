/*
 * Callback for the setx status result, which takes no action on any bean it receives.
 */
package com.brivalio.v.show.viewmodel

import com.garrilix.common.bean.caige.CaigeRedInfoBean

internal object NineLotteryViewModelRequestSetxStatusClosure : (CaigeRedInfoBean?) -> Unit {
    override fun invoke(bean: CaigeRedInfoBean?) {

    }
}
