/*
 * Exposes LiveData for a clock-in screen and fills some of it from two network requests.
 * requestClockInList publishes the list result and copies its isNowStatus into clockInStatus.
 * requestClockInReward publishes the reward result for one id. The remaining fields are only
 * declared here. Results are assigned through value, so the success callbacks must run on the main
 * thread.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.ClockInModel
import com.garrilix.common.model.videoshow.ClockInRewardModel
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.createRequestManager

class ClockInViewModel : BaseViewModel() {


    val clockInResult = MutableLiveData<ClockInModel.Result>()
    val rewardResult = MutableLiveData<ClockInRewardModel.Result>()

    val clockInStatus = MutableLiveData<Int>()
    val clockInDate = MutableLiveData<String>()
    val rewardText = MutableLiveData<String>()
    val rewardTitle = MutableLiveData<String>()
    val clockInCount = MutableLiveData<Int>()
    val clockInTip = MutableLiveData<String>()
    val clockInButtonText = MutableLiveData<String>()



    fun requestClockInList(){
        createRequestManager().postDefaultL(
            RequestManagerSuccess<ClockInModel.Result> {
                // A null result leaves both clockInResult and clockInStatus unchanged.
                it?.let {
                    clockInResult.value = it
                    clockInStatus.value = it.isNowStatus
                }

            }
        )
    }

    fun requestClockInReward(id:String){
        createRequestManager().postSingleD(id,RequestManagerSuccess<ClockInRewardModel.Result> {
            it?.let {
                rewardResult.value = it
            }

        })
    }
}
