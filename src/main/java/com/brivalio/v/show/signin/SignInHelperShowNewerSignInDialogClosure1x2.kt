/*
 * Shows a full-screen ad on the helper's activity. Closing the ad reports the sign-in as cancelled
 * to the helper, and earning the reward posts a WatchVideoEvent for the newer sign-in position on
 * the default EventBus for its subscribers.
 */
package com.brivalio.v.show.signin

import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.common.event.AdPosition
import com.garrilix.common.event.WatchVideoEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdShowListener
import unnamed.Logger

/**
 * 全屏回调加载
 */
internal class SignInHelperShowNewerSignInDialogClosure1x2(val helper: SignInHelper) : () -> Unit {
    override fun invoke() {
        // Requires helper.activity to be non-null at call time, as both uses throw on null.
        FullScreenPresenter.getInstance(helper.activity!!).showAd(
            1053, object : AdShowListener {
                override fun onAdClose(ecpm: String?) {
                    helper.reportCancelled()
                }

                override fun onAdReward(from: String?) {
                    Logger.d("签到调用77", "")
                    // 发送新手签到奖励事件
                    EventBus.getDefault()
                        .post(WatchVideoEvent("", AdPosition.NEWER_SIGN_IN))


                }
                override fun onAdShow() {
                }

            },
            helper.activity!!
        )
    }
}
