/*
 * A countdown with one-second ticks shows the whole seconds left in the container's tv_down_time.
 * It reveals the Lottie view once less than two thirds of fbJlTime remain. On finish it hides both
 * views and adds answerId to answeredSet.
 */
package com.brivalio.v.show.ui.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.brivalio.v.show.R
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class ToolQuizFragmentClosure internal constructor(private val container: View, private val fragment: ToolQuizFragment, private val lottieView: LottieAnimationView, private val answerId: String, millis: Long) : CountDownTimer(millis, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        Log.d("TAG+++", "onTick() called with: millisUntilFinished = $millisUntilFinished")
        // Integer division truncates, so 5999 ms shows as 5s.
        container.findViewById<TextView>(R.id.tv_down_time).text = "${millisUntilFinished/1000}s后消失"
        // With fbJlTime 9 the threshold is 6000 ms, so the animation appears from the first tick
        // under 6 s and visible() repeats on every later tick.
        if ( (fragment.mViewModel.fbJlTime.toFloat()*1000f / 3 * 2) > millisUntilFinished) {
            lottieView.visible()
            Log.d("TAG+++", "onTick() 手指二现实 = $millisUntilFinished")
        }
    }
    override fun onFinish() {
        container.gone()
        lottieView.gone()
        fragment.mViewModel.answeredSet.add(answerId)
        Log.d("TAG+++", "手指二隐藏")
    }
}
