/*
 * Binds amount options, marking the selected one with a distinct background and showing the
 * remaining-count text only when it is non-empty.
 */
package com.brivalio.v.show.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.videoshow.RedPaperModel
import com.brivalio.v.show.R

class GoldCoinAdapter: BaseQuickAdapter<RedPaperModel.Result.LList.UserYb, BaseViewHolder>(R.layout.item_money_num_yuan_bao) {
    override fun convert(holder: BaseViewHolder, item: RedPaperModel.Result.LList.UserYb) {
        holder.setText(R.id.tvMoney, item.money.toString())
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.clRoot,R.drawable.shape_money_num_select)
        } else {
            holder.setBackgroundResource(R.id.clRoot,R.drawable.shape_money_num_normal)
        }
        var tvContent = holder.getView<TextView>(R.id.tvContent)
        // A null or empty shengyuNumText hides the line. Otherwise the line is made visible, since
        // a recycled row may have hidden it.
        tvContent.visibility = if (TextUtils.isEmpty(item.shengyuNumText)) View.GONE else View.VISIBLE
        tvContent.text = item.shengyuNumText
    }
}
