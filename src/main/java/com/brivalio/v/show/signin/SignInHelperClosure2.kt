/*
 * Reward-ad listener for sign-in: a failed reward whose position is newer sign-in or sign-in
 * balance is reported to the helper as a cancellation, and a successful reward is ignored.
 */
package com.brivalio.v.show.signin

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AdPosition
import unnamed.AdEventListener

/**
 * 登录奖励广告监听器
 * @param helper 登录签到管理对象
 */
class SignInHelperClosure2 internal constructor(
    private val rewardParam: RewardVideoParam,
    private val helper: SignInHelper
) : AdEventListener {
    override fun onRewardSuccess(ecpm: Float, from: String?) {}

    override fun onRewardFailed(from: String?) {
        // Any other position falls through unhandled.
        when (rewardParam.position) {
            // 签到相关的激励视频关闭时取消
            AdPosition.NEWER_SIGN_IN,
            AdPosition.SIGN_IN_BALANCE -> helper.reportCancelled()
            else -> {}
        }

    }
}
