/*
 * Shows a progress card with a bar, a "progress/max" label and a line below it. That line shows
 * either the remaining count in red or caller-supplied HTML. The setters of maxProgress and
 * progress only update the bar. updateProgress sets all three values and then calls refreshViews
 * to rewrite both texts, so changing the properties directly leaves the texts stale.
 */
package com.brivalio.reward.show.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.brivalio.v.show.R

@SuppressLint("SetTextI18n")
class DttxView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    
    /**
     * Property initializers run before the init block, so all views exist when init adds
     * contentView and refreshes.
     */
    val contentView: View = LayoutInflater.from(context).inflate(R.layout.view_dttx, this, false)
    val pbProgress: ProgressBar = contentView.findViewById(R.id.pb_progress)
    val tvProgress: TextView = contentView.findViewById(R.id.tv_progress)
    val tvTixian: TextView = contentView.findViewById(R.id.tv_dati_tixian)
    
    /**
     * With the defaults, init shows "0/20" and a remaining count of 20.
     */
    var maxProgress = 20
        set(value) {
            field = value
            pbProgress.max = value
        }

    var progress = 0
        set(value) {
            field = value
            pbProgress.progress = value
        }
    
    var desc: String? = null

    init {
        addView(contentView)
        refreshViews()
    }
    
    private fun refreshViews() {
        pbProgress.max = maxProgress
        pbProgress.progress = progress
        tvProgress.text = "$progress/$maxProgress"
        val descText = desc
        if (descText == null) {
            // 未设置描述时显示剩余题数提示
            val spanUtils = SpanUtils()
            spanUtils.append("再答")
            // The remaining count is max minus progress, e.g. 20 and 7 show "再答13题立即提现". Progress
            // above max shows a negative number.
            spanUtils.append((maxProgress - progress).toString())
            // The colour applies to the span appended just before it, so only the number turns
            // red.
            spanUtils.setForegroundColor(Color.parseColor("#EE2F2F"))
            spanUtils.append("题立即提现")
            tvTixian.text = spanUtils.create()
        } else {
            tvTixian.text = Html.fromHtml(descText)
        }
    }
    
    /**
     * desc is non-null here, so once this runs the line is rendered from the HTML text and no
     * longer shows the remaining count.
     */
    fun updateProgress(max: Int, progress: Int, desc: String) {
        maxProgress = max
        this.progress = progress
        this.desc = desc

        refreshViews()
    }
}
