/*
 * Inflates one layout into this FrameLayout and starts two endless animations from the
 * constructor, so they run as soon as the view exists. The background image spins and the
 * foreground image pulses vertically. setRewardText fills the amount label. flyRedPapers schedules
 * a staggered series of fly animations of the foreground image toward a target view, and only the
 * final one carries the caller's listener.
 */
package com.brivalio.reward.show.ui.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brivalio.v.show.R
import unnamed.startFlyAnimation

class SingleRedPaperView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var contentView: View
    lateinit var ivRedPaper: ImageView
    lateinit var ivRedPaperBg: ImageView
    lateinit var tvYuan: TextView

    var rotateAnimation: RotateAnimation?=null
    var scaleAnimation: ScaleAnimation?=null


    init {
        // Inflated with attachToRoot false and added explicitly by addView below, so contentView
        // holds the inflated root.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_single_hongbao_jiaoli,this,false)
        ivRedPaper = contentView.findViewById(R.id.ivRedPaper)
        ivRedPaperBg = contentView.findViewById(R.id.iv_red_paper_bg)
        tvYuan = contentView.findViewById(R.id.tvYuan)
        addView(contentView)
        startAnimations()
    }

    private fun startAnimations(){

        // Turns 0 to 359 degrees around the image's center, one turn per 1000 ms at constant
        // speed; a repeat count of -1 means it repeats forever.
        rotateAnimation = RotateAnimation(0f,359f, Animation.RELATIVE_TO_SELF,0.5f
            ,Animation.RELATIVE_TO_SELF,0.5f)
        rotateAnimation?.let {
            it.duration = 1000
            it.interpolator = LinearInterpolator()
            it.repeatCount = -1
        }

        // Width stays at 1 while height goes from 1 to 1.2 around the center; with REVERSE and
        // infinite repeat it grows and shrinks every 500 ms.
        scaleAnimation = ScaleAnimation(1f,1f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f
            ,Animation.RELATIVE_TO_SELF,0.5f)
        scaleAnimation?.let {
            it.duration = 500
            it.repeatCount = -1
            it.interpolator = AnticipateInterpolator()
            it.repeatMode = Animation.REVERSE
        }
        ivRedPaperBg.startAnimation(rotateAnimation)
        ivRedPaper.startAnimation(scaleAnimation)
    }

    private fun flyRedPaper(endView: ImageView,containerView: FrameLayout,listener: Animator.AnimatorListener?){
        ivRedPaper.startFlyAnimation(endView,context,containerView,0.4f,listener)
    }

    /**
     * Amounts below 0.01 show the gold string instead, e.g. 0.005 gives "+"+gold and 0.5 gives
     * "+0.5元" using Double's default text form.
     */
    fun setRewardText(s:Double,gold:String){
        if(s<0.01){
            tvYuan.text="+"+gold
        }else{
            tvYuan.text="+"+s+"元"
        }

    }


    /**
     * For number 3 the flights are posted at 0, 100 and 200 ms. With number 0 or less nothing is
     * posted, and the listener is never called.
     */
    fun flyRedPapers(number:Int,endView: ImageView,containerView:FrameLayout, animatorListener: Animator.AnimatorListener){
        var delay = 0L
        for (i in 0 until number){
            // only the last red paper reports the end of the animation
            postDelayed(
                { flyRedPaper(endView,containerView,if(i == number-1)animatorListener else null) },
                delay
            )
            delay+=100L
        }
    }


}
