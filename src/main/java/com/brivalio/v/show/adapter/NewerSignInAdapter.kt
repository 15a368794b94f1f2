/*
 * Binds the seven-day newcomer sign-in grid, where the cell at position 6 spans two columns. Each
 * cell is drawn in one of three states. An unclaimed cell for today shows a red background and the
 * claimable label. A claimed cell shows the signed-in group. Any other cell shows a green
 * background with its day number. Both amount states render the amount with the last character,
 * the currency unit, at a fixed 16dp size.
 */
package com.brivalio.v.show.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.NewerSevenSignInBean
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.ItemNewerSignInBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DimenUtil

/**
 * 新手签到列表的适配器
 */
class NewerSignInAdapter :
    BaseQuickAdapter<NewerSevenSignInBean.DailyGold, BaseViewHolder>(
        R.layout.item_newer_sign_in
    ) {
    /**
     * The span lookup is installed only if the RecyclerView already has a GridLayoutManager when
     * this adapter is attached. A manager set afterwards keeps its default spans.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        if (recyclerView.layoutManager is GridLayoutManager) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            // 设置spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 如果是最后一个item，占满两列
                    return if (position == 6) 2 else 1
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: NewerSevenSignInBean.DailyGold
    ) {
        // Binds the data-binding class to the holder's view. If bind returns null, the whole item
        // is skipped.
        DataBindingUtil.bind<ItemNewerSignInBinding>(holder.itemView)?.let {
            // is_today is compared to true, so null counts as not today.
            if (item.is_today == true && item.is_signed == 0) {
//                今日待领取
                it.bgImage.setBackgroundResource(R.drawable.bg_signin_red)
                it.dayText.text = "可领取"
                it.dayText.visible()
                val moneyStr = "${item.money}元"
                val spannableStr = SpannableString(moneyStr)
                // For money 0.5 the text is "0.5元" of length 4. The span covers index 3 to 4,
                // which is only the unit character, with true meaning the 16 is in dp.
                spannableStr.setSpan(
                    AbsoluteSizeSpan(16, true),
                    spannableStr.length - 1,
                    spannableStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Resets the top padding that the other-day branch gives day 7, since views are
                // recycled between states.
                it.moneyText.setPadding(0, 0, 0, 0)
                it.moneyText.setTextColor(it.moneyText.context.getColor(R.color.color_F0322B))
                it.moneyText.text = spannableStr
                it.moneyLayout.visible()
                it.withdrawAbleText.visibility = if (item.day == 7) View.VISIBLE else View.GONE
                it.signedInGroup.gone()
            } else if (TextUtils.equals(item.status, "已领取")) {
//                已领取
                it.bgImage.setBackgroundResource(R.drawable.bg_item_signined)
                it.moneyLayout.gone()
                it.dayText.gone()
                it.withdrawAbleText.gone()
                it.signedInGroup.visible()
            } else {
//                还没领取且不是今日待领取
                it.bgImage.setBackgroundResource(R.drawable.bg_signin_green)
                it.dayText.text = "第${item.day}天"
                it.dayText.visible()
                val moneyStr = "${item.money}元"
                val spannableStr = SpannableString(moneyStr)
                spannableStr.setSpan(
                    AbsoluteSizeSpan(16, true),
                    spannableStr.length - 1,
                    spannableStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Only day 7 gets 4dp of top padding above the amount.
                it.moneyText.setPadding(0, if (item.day == 7) DimenUtil.toPixels(4) else 0, 0, 0)
                it.moneyText.setTextColor(it.moneyText.context.getColor(R.color.color_1DAF4A))
                it.moneyText.text = spannableStr
                it.moneyLayout.visible()
                it.withdrawAbleText.visibility = if (item.day == 7) View.VISIBLE else View.GONE
                it.signedInGroup.gone()
            }
            // Applies the binding changes now instead of on the next frame, so the recycled view
            // shows this item's state at once.
            it.executePendingBindings()
        }
    }

}
