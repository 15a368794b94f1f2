/*
 * A no-op (Int) -> Unit callback; invoke ignores its argument.
 */
package com.brivalio.v.show.ui.dialog

internal object NineLotteryFragmentClosure : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // 默认回调，不做处理
    }
}
