/*
 * Shows one answer option as a text label plus a status icon, inflated from a layout and added as
 * this frame's only child. setText sets the label, and applyState switches the icon, text colour
 * and background together; the view starts in state 0.
 */
package com.garrilix.qws.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.ssdb.R
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class DriveOptionView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var contentView: View

    var tvText: TextView
    var ivState: ImageView

    /**
     * Read only in init, so the view always starts with the normal look.
     */
    private var state = 0

    init {
        // attachToRoot is false so the inflated view can be kept in contentView and attached once
        // by addView below.
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.view_drive_answer_option, this, false)

        tvText = contentView.findViewById(R.id.tv_text)
        ivState = contentView.findViewById(R.id.iv_state)

        addView(contentView)

        applyState(state)
    }

    fun setText(text: String) {
        tvText.text = text
    }

    /**
     * -1 shows icon_cha with the error background and 1 shows icon_gou with the right background.
     * 0 and 2 hide the icon and differ only in background. Any other value changes nothing.
     */
    fun applyState(newState: Int) {
        when (newState) {
            -1 -> {
                ivState.visible()
                ivState.setImageResource(R.drawable.icon_cha)
                tvText.setTextColor(Color.parseColor("#D90A1B"))
                tvText.setBackgroundResource(R.drawable.bg_answer_option_error)
            }
            0 -> {
                ivState.gone()
                tvText.setTextColor(Color.parseColor("#0B3776"))
                tvText.setBackgroundResource(R.drawable.bg_answer_option_normal)
            }
            1 -> {
                ivState.visible()
                ivState.setImageResource(R.drawable.icon_gou)
                tvText.setTextColor(Color.parseColor("#0B8E00"))
                tvText.setBackgroundResource(R.drawable.bg_answer_option_right)
            }
            2 -> {
                ivState.gone()
                tvText.setTextColor(Color.parseColor("#0B3776"))
                tvText.setBackgroundResource(R.drawable.bg_answer_option_selected)
            }
        }
    }


}
