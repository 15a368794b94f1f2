/*
 * Suspending block that waits 600 ms, then asks the shared view model to load the second-day newer
 * sign-in data.
 */
package com.brivalio.v.show.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后刷新新手签到第二天的数据
 */
internal class SignInHelperShowUserSignInBalanceDialogClosure1x2(
    private val helper: SignInHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        // A null dailyGold or day is sent as the string "null" through toString().
        SignInHelper.vm.requestNewerSecondSignInData(helper.dailyGold?.day.toString())
    }
}
