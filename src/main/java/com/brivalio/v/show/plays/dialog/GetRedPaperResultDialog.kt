/*
 * Shows a centered reward-result popup that fills its title, content line and balance fields from
 * one NewGetRedPaperModel.Result. It runs the caller's callback only when the confirm image is
 * tapped. The result and callback are fixed at construction. onCreate reads the result once, when
 * the layout is built, so later changes to that object do not reach the shown text.
 */
package com.brivalio.v.show.plays.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.garrilix.common.bean.NewGetRedPaperModel
import com.lxj.xpopup.core.CenterPopupView
import com.brivalio.v.show.R
import unnamed.Block

class GetRedPaperResultDialog : CenterPopupView {

    private val result: NewGetRedPaperModel.Result?

    private val confirmCallback: Block<Unit>

    /**
     * result may be null, so every read of its fields below goes through a safe call.
     */
    constructor(context: Context, result: NewGetRedPaperModel.Result?, confirmCallback: Block<Unit>) : super(context) {
        this.result = result
        this.confirmCallback = confirmCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_red_paper_result
    }

    override fun onCreate() {
        super.onCreate()

        // Confirm runs the callback before dismissing, while the popup is still showing. Close
        // only dismisses and never calls the callback.
        findViewById<AppCompatImageView>(R.id.ivConfirm).setOnClickListener {
            confirmCallback()
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // From API 24 the title is parsed as HTML. Older versions show the raw markup as plain
        // text.
        findViewById<TextView>(R.id.tvTitle).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(result?.str, Html.FROM_HTML_MODE_COMPACT)
            } else {
                result?.str
            }

        val contentId: Int
        val param: Any?
        if (Integer.parseInt(result?.gold.toString()) < 1000) {
            contentId = R.string.dialog_get_red_paper_content
            param = result?.gold
        } else {
            contentId = R.string.dialog_get_red_paper_content2
            param = result?.red
        }
        // The chosen value fills the resource's format argument, and the result is then parsed as
        // HTML the same way as the title.
        val content = context.getString(contentId, param)
        findViewById<TextView>(R.id.tvContent).text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                content
            }
        findViewById<TextView>(R.id.tvUserGold).text = result?.userGold.toString()
        findViewById<TextView>(R.id.tvUserMoney).text = "≈" + result?.userRed
    }
}
