/*
 * A delayed task that reports 0 through fragment.reportCallback, then dismisses the fragment with
 * a placeholder result.
 */
package com.brivalio.v.show.ui.dialog

import unnamed.DelayTask

class NineLotteryFragmentClosure3x1 internal constructor(private val fragment: NineLotteryFragment): DelayTask() {
    override fun run() {
        fragment.reportCallback.invoke(0)
        fragment.dismissWithResult(Any())
    }
}
