/*
 * Coroutine block that moves drawWidget forward one page after the wait, and skips this when the
 * widget is null.
 */
package com.brivalio.v.show.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 视频播放完毕后延迟 600ms，若页码未变则翻到下一条视频。
 * @param prePos 视频播完时所在的页码，若此时已翻页则不再自动翻页。
 */
internal class ToolQuizFragmentInitDrawWidgetOnDPVideoCompletionClosure1x1(
    private val prePos: Int,
    private val fragment: ToolQuizFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(600L)
        if (prePos == fragment.currentPageIndex) {
            val dw = fragment.drawWidget
            // For example, prePos 3 still on page 3 calls setCurrentPage(4); if the page is
            // already 4, nothing happens.
            if (dw != null) dw.setCurrentPage(fragment.currentPageIndex + 1)  // 翻到下一条
        }
    }
}
