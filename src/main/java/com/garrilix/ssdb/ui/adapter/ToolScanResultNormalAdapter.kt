/*
 * Fills tool_item_hw_normal rows from nullable scan result items through data binding, setting the
 * name and a probability label.
 */
package com.garrilix.ssdb.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.ToolScanResultModel
import com.garrilix.ssdb.R
import com.garrilix.ssdb.databinding.ToolItemHwNormalBinding

class ToolScanResultNormalAdapter :
    BaseQuickAdapter<ToolScanResultModel.Item?, BaseViewHolder>(R.layout.tool_item_hw_normal) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: ToolScanResultModel.Item?
    ) {
        // If bind returns no binding, the row is left unchanged.
        DataBindingUtil.bind<ToolItemHwNormalBinding>(holder.itemView)?.let {
            it.tvName.text = item?.name ?: ""
            // A null or empty probability leaves tvLevel untouched.
            if (!item?.probability.isNullOrEmpty()) {
                it.tvLevel.text = item?.probability ?: "0"
                // A probability of "85" shows as "85%", and the one literal label value is shown
                // without a percent sign.
                if (item?.probability != "可信度") {
                    it.tvLevel.text = it.tvLevel.text?.toString() + "%"
                }
            }

            // Applies the binding immediately, so the row has its values before layout.
            it.executePendingBindings()
        }
    }
}
