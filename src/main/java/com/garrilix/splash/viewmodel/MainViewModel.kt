/*
 * Posts two network requests. Update info is stored in a LiveData that getUpdateInfo exposes, and
 * the task red-point count is written into the shared appViewModel instead.
 */
package com.garrilix.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.videoshow.TaskRedPointNumModel
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.createRequestManager

class MainViewModel : BaseViewModel() {
    private var updateInfo = MutableLiveData<UpdateInfoBean>()


    fun requestNewVersion(version: String) {
        createRequestManager().postPairE(version, "",
            RequestManagerSuccess<UpdateInfoBean> {
                // Null responses are skipped, so observers only receive non-null update info.
                it?.run {
                    getUpdateInfo().value = it
                }
            }
        )
    }

    fun getUpdateInfo(): MutableLiveData<UpdateInfoBean> = updateInfo

    fun requestGetTaskRedPointNum(){
        createRequestManager()
            .postDefaultS(RequestManagerFailKT<TaskRedPointNumModel.Result>({
                it?.apply {
                    val num = appViewModel.taskRedPointNum.value
                    val num1 = this.num
                    // The count is written only when the stored value is unset or different, so
                    // observers of taskRedPointNum are not notified again for an unchanged number.
                    if(num == null || num != num1){
                        appViewModel.taskRedPointNum.value = this.num
                    }
                }
            }))
    }
}
