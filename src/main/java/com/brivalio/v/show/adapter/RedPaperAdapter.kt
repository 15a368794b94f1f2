/*
 * Fills each reward-amount cell of item_money_num from a UserGold entry. Selection decides the
 * cell background and the margins of the tip text. showMoney and jineText decide whether the cell
 * shows a numeric amount with its unit or three lines of descriptive text.
 */
package com.brivalio.v.show.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.videoshow.RedPaperModel
import com.brivalio.v.show.R
import unnamed.dpToPx

class RedPaperAdapter : BaseQuickAdapter<RedPaperModel.Result.LList.UserGold, BaseViewHolder>(R.layout.item_money_num) {
    override fun convert(helper: BaseViewHolder, bean: RedPaperModel.Result.LList.UserGold) {
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        val tvTextMoney = helper.getView<TextView>(R.id.tvTextMoney)
        val tvMoneyContent = helper.getView<TextView>(R.id.tvRandomTips)
        val tvMoneyTextContent = helper.getView<TextView>(R.id.tvRandomNum)
        // The layout params are changed in place and assigned back so the view lays out again. The
        // top margin is always 0. The selected state uses 3dp on the other sides, and the normal
        // state uses 1dp.
        val params =  tvMoneyContent.layoutParams as ConstraintLayout.LayoutParams
        val leftRightDp = dpToPx(context, 1f)
        val topBottomDp = dpToPx(context, 3f)
        if (bean.isSelect) {
            helper.setBackgroundResource(R.id.clContent, R.drawable.shape_money_num_select)
            params.setMargins(topBottomDp, 0, topBottomDp, topBottomDp)
            tvMoneyContent.layoutParams = params
        } else {
            helper.setBackgroundResource(R.id.clContent, R.drawable.shape_money_num_normal)
            params.setMargins(leftRightDp, 0, leftRightDp, leftRightDp)
            tvMoneyContent.layoutParams = params
        }
        // The numeric layout is also used when showMoney is false but jineText is null or empty,
        // so a text entry with no label still shows its amount. The unit string reuses
        // tvTextMoney, which the other branch fills with jineText.
        if (bean.showMoney || TextUtils.isEmpty(bean.jineText)) {
            tvMoneyContent.visibility = View.GONE
            tvMoneyTextContent.visibility = View.GONE
            tvMoney.visibility = View.VISIBLE
            tvMoney.text = bean.money.toString()
            tvTextMoney.text = "元"
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            // The remaining-count line is shown only when shengyuNumText has content.
            tvContent.visibility = if (TextUtils.isEmpty(bean.shengyuNumText)) View.GONE else View.VISIBLE
            tvContent.text = bean.shengyuNumText
        } else {
            // Each branch sets the visibility of every view that the other branch changes, so a
            // recycled holder never keeps the previous item's layout.
            tvMoney.visibility = View.GONE
            helper.setGone(R.id.tvContent, true)
            tvMoneyContent.visibility = View.VISIBLE
            tvMoneyTextContent.visibility = View.VISIBLE
            tvMoneyContent.text = bean.explText
            tvTextMoney.text = bean.jineText
            tvMoneyTextContent.text = bean.descText
        }
    }
}
