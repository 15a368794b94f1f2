/*
 * Fetches one drama's detail over the network into dramaDetail, and stores a DPDrama locally as
 * JSON keyed by its id. The request's failure callback is empty, so after an error dramaDetail
 * keeps its previous value. Saving is launched on the IO dispatcher in viewModelScope, so it stops
 * with the ViewModel. Any exception while saving is printed and logged, not rethrown.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.dp.DPDrama
import com.google.gson.Gson
import com.garrilix.common.bean.HomePageBean
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.Logger
import unnamed.Drama
import unnamed.createRequestManager

class DPDramaDetailViewModel : BaseViewModel() {
    val dramaDetail = MutableLiveData<HomePageBean>()
    private val tag =DPDramaDetailViewModel::class.java.simpleName

    fun requestDramaDetail(drama_id:String){
        createRequestManager().postSingleA(drama_id,
            RequestManagerFailKT<HomePageBean>(
                {
                    dramaDetail.value = it
                },
                { }
            )
        )
    }


    fun saveOrUpdateOneDrama(drama: DPDrama?){

        // A null drama returns before any coroutine is launched.
        if(drama == null){
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                var gson= Gson()
                var dramaString = gson.toJson(drama)
                // The row pairs the drama's id with its full Gson serialization, which the history
                // screen parses back.
                DatabaseManager.getDatabase().dramaDao().insert(Drama(drama.id,dramaString))

            }catch (e:Exception){
                e.printStackTrace()
                Logger.e(tag,"数据库出错")

            }
        }
    }
}
