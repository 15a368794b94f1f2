/*
 * Binds each AboutListBean into item_user through data binding and hides the divider under the
 * last row.
 */
package com.garrilix.ssdb.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.ToolUserBean
import com.garrilix.ssdb.R
import com.garrilix.ssdb.databinding.ItemUserBinding

class ToolUserAdapter :
    BaseQuickAdapter<ToolUserBean.AboutListBean, BaseViewHolder>(R.layout.item_user) {

    override fun convert(
        holder: BaseViewHolder,
        item: ToolUserBean.AboutListBean
    ) {
        val binding = DataBindingUtil.bind<ItemUserBinding>(holder.itemView)
        binding?.setItem(item)
        // With 4 items, only layoutPosition 3 gets GONE and every other row is reset to VISIBLE. A
        // null bindingAdapter makes the comparison use -1, which leaves the divider visible.
        binding?.viewDivider?.visibility =
            if (holder.layoutPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) View.GONE else View.VISIBLE
        // Applies the pending binding immediately instead of on the next frame.
        binding?.executePendingBindings()
    }

}
