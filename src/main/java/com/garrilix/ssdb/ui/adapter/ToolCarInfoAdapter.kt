/*
 * Fills each row of tool_item_car_info from one TitleContent through the BaseQuickAdapter convert
 * hook.
 */
package com.garrilix.ssdb.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.scan.TitleContent
import com.garrilix.ssdb.R

class ToolCarInfoAdapter :
    BaseQuickAdapter<TitleContent, BaseViewHolder>(R.layout.tool_item_car_info) {

    override fun convert(holder: BaseViewHolder, item: TitleContent) {
        // item.content fills tvTitle and item.title fills tvContent.
        holder.setText(R.id.tvTitle, item.content)
        holder.setText(R.id.tvContent, item.title)
    }
}
