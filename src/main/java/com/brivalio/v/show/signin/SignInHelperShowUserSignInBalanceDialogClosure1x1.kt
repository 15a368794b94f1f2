/*
 * Builds reward-video parameters for the sign-in balance position and asks the helper to show that
 * reward video.
 */
package com.brivalio.v.show.signin

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AdPosition

/**
 * 签到余额弹窗的激励视频回调
 */
internal class SignInHelperShowUserSignInBalanceDialogClosure1x1(val helper: SignInHelper) : () -> Unit {
    override fun invoke() {
        val rewardVideoParam = RewardVideoParam()
        // SIGN_IN_BALANCE is the other position SignInHelperClosure2 treats as sign-in.
        rewardVideoParam.position = AdPosition.SIGN_IN_BALANCE
        rewardVideoParam.type = 20020
        helper.showRewardVideo(rewardVideoParam)
    }
}
