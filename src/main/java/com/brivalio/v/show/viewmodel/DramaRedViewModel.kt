/*
 * Requests two kinds of drama red-packet data through RequestClient and publishes the results as
 * LiveData. circleRedResult moves to loading or error only while it holds no data, so a refresh
 * that fails keeps showing the last success. redResult receives the claim result with local fields
 * added, or null after a failure, which is also shown as a toast.
 */
package com.brivalio.v.show.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.drama.DramaCircleRedBean
import com.garrilix.common.bean.drama.DramaRedBean
import unnamed.ToastUtil
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.mvvm.RequestClient
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DramaRedViewModel : BaseViewModel() {
    // 刷新任务结果返回
    val circleRedResult = MutableLiveData<NetworkResult<DramaCircleRedBean>>()

    // 进度条领取红包结果返回
    var redResult = MutableLiveData<DramaRedBean?>()

    // 刷新任务
    fun requestDramaCircleRed() {
        // 初次进入，显示加载
        if (circleRedResult.value?.data == null) {
            circleRedResult.value = NetworkResult.loading(null)
        }
        RequestClient().requestDramaCircleRed(
            RequestManagerFailKT(
                successMethod = {
                    circleRedResult.value = NetworkResult.success(it)
                },
                failMethod = {
                    // 刷新失败，值为null时才显示error
                    if (circleRedResult.value?.data == null) {
                        circleRedResult.value = NetworkResult.error(it.errMsg)
                    }
                }
            )
        )
    }

    // 领取进度条红包（当时的进度、任务redId）
    fun requestDramaRed(type: String, fc: String, redId: String, adEcpm: String, extra1: String = "", extra2: String = "") {
        // type, fc, redId and both extras are passed through unchanged, and the extras default to
        // empty strings.
        RequestClient().requestDramaRed(
            type,
            fc,
            redId,
            extra1,
            extra2,
            RequestManagerFailKT(
                successMethod = {
                    if (null != it) {
                        // getRedId is true only when the caller passed the redId "0"; adEcpm is
                        // not sent with the request but is copied onto the result for observers.
                        it.getRedId = TextUtils.equals(redId, "0")
                        it.adEcpm = adEcpm
                    }
                    redResult.value = it
                },
                failMethod = {
                    ToastUtil.show(it.errMsg)
                    redResult.value = null
                }
            )
        )
    }
}
