/*
 * Shows each LotteryData as one grid cell, loading its picture by url and showing the highlight
 * background when select is true. Both are read at bind time, so moving the highlight means
 * changing select on the items and then notifying the adapter.
 */
package com.brivalio.v.show.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivalio.v.show.databinding.ItemNineLotteryGridBinding
import com.garrilix.common.bean.LotteryData
import unnamed.ImageLoader

/** The nine-grid lottery's cells: each cell's picture, and the spin highlight on the selected one. */
class LotteryAdapter(private val context: Context?, private val list: List<LotteryData>) :
    RecyclerView.Adapter<LotteryAdapter.Holder>() {

    class Holder(val binding: ItemNineLotteryGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemNineLotteryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        item.url?.let { ImageLoader.loadImage(context, it, holder.binding.centerImage) }
        /**
         * INVISIBLE keeps the background's space in the layout, so a cell's size stays the same as
         * the highlight moves from cell to cell.
         */
        holder.binding.itemContentBg.visibility = if (item.select) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount() = list.size
}
