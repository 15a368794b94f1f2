/*
 * A null activity does nothing. Otherwise the request carries the param's type, position, taskId
 * and did, and that same request goes to both the ad presenter and its RewardAdCallback.
 */
package unnamed

import android.app.Activity
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.RewardVideoParam

/**
 * Shows a reward video for a RewardVideoParam; the reward goes out as the event of the param's
 * type (RewardAdRequest.dispatchCallback).
 */
object RewardAdLauncher {
    @JvmStatic
    fun launch(activity: Activity?, param: RewardVideoParam) {
        if (activity == null) return
        val request = RewardAdRequest(activity, param.type)
        request.setTaskInfo(param.position, param.taskId, param.did)
        BestInterFullRewardAdPresenter.getInstance(activity).showAd(activity, request, RewardAdCallback(request))
    }
}
