/*
 * Requests one episode of a drama by id and index through HttpRequester. Both callbacks are empty,
 * so the result and any error are discarded, and nothing is exposed for observers.
 */
package com.brivalio.v.show.viewmodel

import com.garrilix.common.network.HttpRequester
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DPDramaViewModel : BaseViewModel() {

    private val dramaRepository = HttpRequester()

    fun requestDramaEpisode(dramaId:String,index:String){
       dramaRepository.getDramaEpisode(dramaId,index,object :
           HttpRequester.ResultCallback<Any>{
           override fun onSuccess(data: Any?, code: Int, msg: String) {
           }

           override fun onError(success: Boolean, code: Int, errMsg: String) {
           }

       })
    }
}
