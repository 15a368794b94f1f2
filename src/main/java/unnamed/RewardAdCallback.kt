/*
 * Listens to reward-ad presenter events: on finish it posts a RewardAdEvent on the default
 * EventBus, and on failure it reports the request's ad id, slot id, scene and message.
 */
package unnamed

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.RewardAdEvent
import org.greenrobot.eventbus.EventBus

open class RewardAdCallback(private var compat: RewardAdRequest) :
    BestInterFullRewardAdPresenter.AdListener{
    override fun onAdFinished(code: Int) {
        super.onAdFinished(code)
        EventBus.getDefault().post(RewardAdEvent())
    }

    override fun onAdFailed(code: Int, msg: String?) {
        super.onAdFailed(code, msg)
        compat.reportFailure(compat.adId,compat.slotId,compat.scene, msg)
    }

    override fun onAdShown(code: Int) {
        super.onAdShown(code)
    }
}
