/*
 * Handles button codes from the sign-in balance dialog. Code 1 reopens that dialog with the
 * remaining money and a reminder-dependent button while the seven-day sign-in is unfinished; codes
 * 2 and 3 report a cancellation; other codes do nothing.
 */
package com.brivalio.v.show.signin

import unnamed.Logger
import unnamed.CalendarRewardHelper

/**
 * 获得现金提现回调加载
 */
internal class SignInHelperShowUserSignInBalanceDialogClosure2(
    val btnType: Int?,
    val helper: SignInHelper,
    val ruleLink: String?
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        Logger.d("签到调用1919", btnType.toString())
        when (p1) {
            1 -> {              //立即提现回调
                helper.sevenSignInBean?.run {
                    // A null signed_finish also skips the dialog, since only an explicit false
                    // passes.
                    if (signed_finish == false) {
                        // Returns without showing anything when the activity is gone.
                        val ctx = helper.activity ?: return
                        // 2 (remind me) while the calendar reminder is not set, 3 (come back tomorrow) once it is.
                        val permissionCode = if (!CalendarRewardHelper.hasBothReminders(ctx)) {
                            2
                        } else 3
                        // Falls back to "0.00" when the withdraw info or its remaining money is
                        // missing.
                        val money = helper.withdrawInfo?.shengyu_money ?: "0.00"
                        helper.showUserSignInBalanceDialog(permissionCode, money, true, ruleLink)
                    }
                }
            }
            2, 3 -> helper.reportCancelled()
        }
    }
}
