/*
 * Shows a reward panel with two icons and their amounts, and launches flight animations from those
 * icons toward target views. The constructor inflates the layout, adds it as the only child and
 * builds a rotation animation. setAwardText writes "+N" into the two labels. playRewardAnimation
 * posts count rounds 100 ms apart on this view's queue. Each round calls FlyAnimUtils.fly once for
 * each icon into containerView, and the caller's listener is attached only to the second icon's
 * flight in the last round.
 */
package com.brivalio.reward.show.ui.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brivalio.v.show.R
import kotlin.jvm.internal.Ref
import unnamed.FlyAnimUtils

class DoubleRedPaperView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    
    var contentView: View
    var ivRedPaper: ImageView
    
    var tvRedPager: TextView
    
    var ivYuanbao: ImageView
    var tvYuanbao: TextView
    
    var rotateAnimation: RotateAnimation? = null
    
    var scaleAnimation: ScaleAnimation? = null


    init {
        // Inflated with attachToRoot false and then added explicitly below, so contentView is this
        // frame's only child.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_double_hongbao_jiaoli, this, false)
        ivRedPaper = contentView.findViewById(R.id.addImageIv)
        tvRedPager = contentView.findViewById(R.id.addGoldTv)
        
        ivYuanbao = contentView.findViewById(R.id.addYbImageIv)
        tvYuanbao = contentView.findViewById(R.id.addYbTv)
        addView(contentView)
        initRotateAnimation()
    }

    private fun initRotateAnimation() {
        // A full turn from 0 to 359 degrees about the view's centre (0.5 of its own width and
        // height), lasting one second, at constant speed, repeating forever.
        rotateAnimation = RotateAnimation(0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation?.duration = 1000L
        rotateAnimation?.interpolator = LinearInterpolator()
        rotateAnimation?.repeatCount = Animation.INFINITE
    }

    /**
     * 设置奖励金额
     */
    @SuppressLint("SetTextI18n")
    fun setAwardText(redPaperAmount: Int, yuanbaoAmount: Int) {
        // Plain concatenation, e.g. 30 becomes "+30", with no number formatting.
        tvRedPager.text = "+" + redPaperAmount
        tvYuanbao.text = "+" + yuanbaoAmount
    }


    /**
     * @param count 动画次数
     * @param endView 红包飞到Endview的位置
     * @param endView2 元宝飞到Endview的位置
     */
    fun playRewardAnimation(
        count: Int,
        endView: ImageView,
        endView2: ImageView,
        containerView: FrameLayout,
        animatorListener: Animator.AnimatorListener
    ) {
        // Delay for each round, e.g. count 3 posts rounds at 0, 100 and 200 ms.
        var time = 0L


        // A count of zero or less posts nothing, so animatorListener is never handed to any
        // flight.
        for (E_count in 0 until count) {
            postDelayed({
                // 只有最后一次动画回调监听
                val objectRef1 = Ref.ObjectRef<Animator.AnimatorListener?>()

                // Only the round with E_count == count - 1 gets the listener, so the caller's
                // callbacks come from a single flight, the final one.
                objectRef1.element = if (E_count == count - 1) animatorListener else null


                // The first icon's flight never carries a listener, so its end is not reported to
                // the caller.
                FlyAnimUtils.fly(
                    ivRedPaper,
                    endView,
                    context,
                    containerView,
                    0.4f,
                    null
                )
                FlyAnimUtils.fly(
                    ivYuanbao,
                    endView2,
                    context,
                    containerView,
                    0.4f,
                    objectRef1.element
                )
            }, time)

            time += 100L
        }


    }

}
