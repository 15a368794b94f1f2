/*
 * Wraps one nullable NewerSignInWithdrawInfoBean, which defaults to a new instance rather than
 * null.
 */
package com.garrilix.common.bean

data class NewerSecondSignInWithdrawInfoBean(
        var tx_daata: NewerSignInWithdrawInfoBean? = NewerSignInWithdrawInfoBean()
)
