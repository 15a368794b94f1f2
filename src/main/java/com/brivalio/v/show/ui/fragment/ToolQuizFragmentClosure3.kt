/*
 * Runnable that makes target visible, then positions it against anchor through the fragment's
 * alignShouzhiTopRight.
 */
package com.brivalio.v.show.ui.fragment

import android.util.Log
import android.view.View

class ToolQuizFragmentClosure3(private val target: View, private val fragment: ToolQuizFragment, private val anchor: View) : Runnable {
    override fun run() {
        target.visibility = View.VISIBLE
        Log.d("TAG+++", "startDelayShowzhi1() called 显示" + Thread.currentThread().name)
        fragment.alignShouzhiTopRight(anchor, target)
    }
}
