/*
 * Builds reward-video parameters for the newer sign-in position and asks the helper to show that
 * reward video.
 */
package com.brivalio.v.show.signin

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AdPosition
import unnamed.Logger

/**
 * 奖励广告回调加载
 */
internal class SignInHelperShowNewerSignInDialogClosure1x1(val helper: SignInHelper) : () -> Unit {
    override fun invoke() {
        Logger.d("签到调用6161", "")
        val rewardVideoParam = RewardVideoParam()
        // NEWER_SIGN_IN is one of the two positions SignInHelperClosure2 treats as sign-in when a
        // reward fails.
        rewardVideoParam.position = AdPosition.NEWER_SIGN_IN
        rewardVideoParam.type = 20010
        helper.showRewardVideo(rewardVideoParam)

    }
}
