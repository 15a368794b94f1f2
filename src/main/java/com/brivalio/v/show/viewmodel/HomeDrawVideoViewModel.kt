/*
 * Holds the home screen's state as LiveData fields that the UI observes, and fills them from
 * network calls made through createRequestManager with success and failure callbacks. Each request
 * method writes its result into its own LiveData. Several methods post a FailedTypeBean, tagged
 * with a method name, into failedType on failure, while others post null into their own field
 * instead. Sign-in requests are guarded by a flag plus a 4-second timer, so a call that never
 * returns cannot block later requests.
 */
package com.brivalio.v.show.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.app.AppExitHelper
import com.garrilix.common.bean.FailedTypeBean
import com.garrilix.common.bean.HomeCircleRedBean
import com.garrilix.common.bean.HomePageBean
import com.garrilix.common.bean.NewerSevenSignInBean
import com.garrilix.common.bean.NewerSignInBean
import com.garrilix.common.bean.RedPacketBean
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.mvvm.RequestManagerSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.DataCleaner
import unnamed.createRequestManager
import unnamed.ToastUtil

class HomeDrawVideoViewModel : BaseViewModel() {

    //首页数据
    var homePage = MutableLiveData<HomePageBean>()
        /**
         * The private setter keeps writes inside the view model, so observers can only read; the
         * same pattern repeats for the fields below.
         */
        private set

    //元宝红包
    var yuanBaoRed = MutableLiveData<HomeCircleRedBean>()
        private set

    //首页圈红包
    var rtaCircleRed = MutableLiveData<HomeCircleRedBean>()
        private set

    //领取提现红包
    var circleRed = MutableLiveData<HomeCircleRedBean>()
        private set

    //请求领小额红包
    var xiaoERed = MutableLiveData<HomeCircleRedBean>()
        private set

    //新人红包
    var redPacket = MutableLiveData<RedPacketBean>()
        private set

    var txValueStr = MutableLiveData<String>()
        private set

    var ybValueStr = MutableLiveData<String>()
        private set

    var ybTimeStr = MutableLiveData<String>()
        private set

    var addGoldStr = MutableLiveData<String>()
        private set

    var txTipVisible = MutableLiveData<Boolean>()
        private set

    var txTipStr = MutableLiveData("")
        private set

    var ybTipStr = MutableLiveData("")
        private set

    var addYbStr = MutableLiveData<String>()
        private set

    var ybTipVisible = MutableLiveData<Boolean>()
        private set

    //接口请求失败类型
    var failedType = MutableLiveData<FailedTypeBean>()
        private set

    var ybRewardVisible = MutableLiveData<Boolean>()
        private set

    //获取IDMutableLiveData
    val idText = MutableLiveData<String>()
    //rta接口是否命中的结果
    val rtaTarget = MutableLiveData<RtaIsTargetBean>()
    //新人七日签到数据
    var newerSevenSignIn = MutableLiveData<NewerSevenSignInBean?>()
        private set
    /**
     * Holds the current sign-in timeout coroutine so a newer request can cancel it.
     */
    private var signInJob: Job? = null
    /**
     * True while a sign-in request is in flight or its 4-second timer has not yet run out.
     */
    private var requesting = false

    init {
        // Set once when the view model is built, so a uid that changes later is not reflected.
        idText.value = "ID:" + DataCleaner.getInstance().uid
    }

    fun requestDspVideo() {
        // The result is discarded: the success callback is empty and no failure handler is given.
        createRequestManager().postDefaultA(RequestManagerSuccess<Any> { })
    }

    fun requestPageData(type: String) {
        createRequestManager().postSingleB(
            type,
            RequestManagerFailKT<HomePageBean>({ bean ->
                if (bean != null) {
                    homePage.value = bean
                }
            }, {
                // The third argument names the call, so one failedType observer can tell which
                // request failed.
                failedType.value = FailedTypeBean(it.errCode, it.errMsg, "requestPageData")
                // Only error code 11006 shows the server message as a toast, sets
                // setNewConfig(false) and exits the app.
                if (it.errCode == 11006) {
                    ToastUtil.show(it.errMsg);
                    AppConfig.config?.setNewConfig(false)
                    AppExitHelper.getInstance().exit();
                }
            })
        )
    }

    fun requestCircleYuanBao(fc: String) {
        createRequestManager().requestByKeyword(
            fc,
            RequestManagerFailKT<HomeCircleRedBean>({ bean ->
                if (bean != null) {
                    yuanBaoRed.value = bean
                }
            }, {
                failedType.value = FailedTypeBean(it.errCode, it.errMsg, "requestCircleYuanBao")
            })
        )
    }

    fun requestNewUserRedPacket() {
        createRequestManager().postDataLogged(
            RequestManagerFailKT<RedPacketBean>({ bean ->
                if (bean != null) {
                    redPacket.value = bean
                }
            }, {
                // Failure posts null, so observers must treat null as "no red packet" rather than
                // expect a bean.
                redPacket.value =null
            })
        )
    }

    fun requestHomeCircleRed(fc: String, redId: String) {
        createRequestManager().postPairD(
            fc, redId,
            RequestManagerFailKT<HomeCircleRedBean>({ bean ->
                if (bean != null) {
                    rtaCircleRed.value = bean!!
                }
            }, {
                failedType.value = FailedTypeBean(it.errCode, it.errMsg, "requestHomeCircleRed")
            })
        )
    }

    fun requestHomeXiaoERed(redId: String) {
        createRequestManager().postByString(
            redId, RequestManagerFailKT<HomeCircleRedBean>({ bean ->
                if (bean != null) {
                    xiaoERed.value = bean!!
                }
            }, {
                failedType.value = FailedTypeBean(it.errCode, it.errMsg, "requestHomeXiaoERed")
            })
        )
    }


    fun requestHomeTakeCashRed(fc: String, redId: String, adEcpm: String) {
        createRequestManager().postPairC(
            fc, redId, RequestManagerFailKT<HomeCircleRedBean>({ bean ->
                if (bean != null) {
                    // isGet is true only for the exact string "0": redId "0" gives true and "15"
                    // gives false.
                    val isGet = TextUtils.equals(redId, "0")
                    bean.setGetRedId(isGet)
                    bean.setAdEcpm(adEcpm)
                    circleRed.value = bean!!
                }
            }, {
                failedType.value = FailedTypeBean(it.errCode, it.errMsg, "requestHomeCircleRed")
            })
        )
    }

    fun requestRtaIsTarget(){
        // When bean is null, the config flag falls back to false, and rtaTarget still receives the
        // null.
        createRequestManager().getCategoryList(RequestManagerFailKT<RtaIsTargetBean>({ bean ->
            AppConfig.config.setIs_rta_target(bean?.is_rta_target ?: false)
            rtaTarget.value = bean
        }, {
            rtaTarget.value = null
        }))
    }

    fun requestSignInListData() {
        // Drops repeat calls while the previous request is pending, for example a second tap
        // within 4 seconds that gets no response.
        if (requesting) {
            return
        }
        requesting = true
        //超时兜底，避免接口不回调时一直无法再次请求
        if (signInJob == null || signInJob!!.isCancelled) {
        } else {
            // Cancelling the older timer stops it from clearing requesting while this new request
            // is still pending.
            signInJob?.cancel()
        }
        // Launched in viewModelScope, so the timer is cancelled together with the view model.
        signInJob = viewModelScope.launch {
            delay(4000)
            // Fallback if neither callback ever runs, which lets the next call through after 4000
            // ms.
            requesting = false
        }
        createRequestManager().fetchSignInList(
            RequestManagerFailKT<NewerSignInBean>({ bean ->
                requesting = false
                // A response without sign_data posts null, the same value that the failure branch
                // posts.
                newerSevenSignIn.value = bean?.sign_data
            }, { error ->
                requesting = false
                newerSevenSignIn.value = null
            })
        )
    }



}
