/*
 * Gives BaseViewModel an extension that returns a new RequestClient per call.
 */
package unnamed

import com.garrilix.common.network.mvvm.RequestClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

fun BaseViewModel.createRequestManager(): RequestClient {
    return RequestClient()
}
